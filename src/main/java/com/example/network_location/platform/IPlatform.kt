package com.example.network_location.platform

import com.example.network_location.model.OnReceiveLocationCallback

/**
 * The interface methods for a Platforms.
 */
interface IPlatform {
    /** Get the location */
    fun getLocation(callback: OnReceiveLocationCallback)
}
