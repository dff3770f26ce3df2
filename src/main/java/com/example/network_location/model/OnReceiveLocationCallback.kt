/*
 * Receives each GetLocationResult that a platform produces, whether or not it has a place.
 */
package com.example.network_location.model

interface OnReceiveLocationCallback {
    fun onReceive(result: GetLocationResult)
}
