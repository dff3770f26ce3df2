// Stand-in for Play services' LocationServices: the fused provider runs inside the Play services
// app, which no machine here has, so its client comes from the stand-in below.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
