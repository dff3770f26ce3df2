// Stand-in for Play services' FusedLocationProviderClient: the last location is the device's last
// known network location from Android's LocationManager, null when there is none.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient(private val context: Context) {
    val lastLocation: Task<Location?>
        get() {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER))
        }
}
