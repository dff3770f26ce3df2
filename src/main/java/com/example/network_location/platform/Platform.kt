package com.example.network_location.platform

import com.example.network_location.model.OnReceiveLocationCallback

/**
 * Delegating device location based on the platforms.
 */
class Platform(var platform: IPlatform) {
    /**
     * Forwards to whichever IPlatform is currently set; platform is a var and can be replaced
     * between calls.
     */
    fun getLocation(callback: OnReceiveLocationCallback) {
        platform.getLocation(callback)
    }
}
