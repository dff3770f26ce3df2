/*
 * Holds the channel name and the three call names as shared string constants.
 */
package com.example.network_location

const val kNetworkLocationChannel = "networkLocationChannel"

const val kGetLocation = "getLocation"
const val kHasPermission = "hasPermission"
const val kRequestPermission = "requestPermission"
