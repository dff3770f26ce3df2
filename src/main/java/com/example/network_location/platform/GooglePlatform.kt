/*
 * Asks the fused location provider for the last known device location and reports it through the
 * callback as a GetLocationResult. Success and failure listeners are added to the lastLocation
 * task, and each listener reports kAccessGranted.
 */
package com.example.network_location.platform

import android.content.Context
import android.util.Log
import com.example.network_location.model.GetLocationResult
import com.example.network_location.model.OnReceiveLocationCallback
import com.example.network_location.model.Place
import com.example.network_location.model.kAccessGranted
import com.google.android.gms.location.LocationServices

/**
 * Needs a Context only to get the provider client; no permission is checked here.
 */
class GooglePlatform(private val context: Context) : IPlatform {
    override fun getLocation(callback: OnReceiveLocationCallback) {
        println("get location google platform")

        // Configuration
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(
                context
            )

        // Location
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            if (it != null) {
                Log.i("getNetworkLocation", it.toString())
            }
            // A successful task can still yield a null location, such as when none is cached; this
            // path then reports no place.
            if (it == null) {
                callback.onReceive(
                    GetLocationResult(
                        null,
                        kAccessGranted
                    )
                )
            } else {
                val place = Place(
                    it.latitude,
                    it.longitude
                )
                callback.onReceive(
                    GetLocationResult(
                        place,
                        kAccessGranted
                    )
                )
            }
        }
        // On failure the result also has a null place, so toJson returns null, just as it does for
        // a missing location.
        fusedLocationProviderClient.lastLocation.addOnFailureListener {
            callback.onReceive(
                GetLocationResult(
                    null,
                    kAccessGranted
                )
            )
        }
    }
}
