package com.example.network_location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.example.network_location.model.kAccessDenied
import com.example.network_location.model.kAccessDeniedForever
import com.example.network_location.model.kAccessGranted
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener

class PermissionHandler(private val activity: Activity) : RequestPermissionsResultListener {
    /**
     * Request code sent with the permission dialog; results with any other code are not treated as
     * ours.
     */
    var permissionCode = 12223
    var callback: ((code: Int) -> Unit)? = null

    fun assignCallback(cb: (code: Int) -> Unit) {
        this.callback = cb
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // Another request code is not ours and returns false; an empty grant array, which comes
        // from an interrupted dialog, reports 0 and returns false.
        if (requestCode != permissionCode) return false
        if (grantResults.isEmpty()) {
            callback?.invoke(kAccessDenied)
            return false
        }

        // Only the first entry is read because only coarse location is requested.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback?.invoke(kAccessGranted)
        } else if (shouldShowRequestPermissionRationale()) {
            // Denied without don't ask again
            callback?.invoke(kAccessDenied)
        } else {
            // Denied with don't ask again
            callback?.invoke(kAccessDeniedForever)
        }

        return true
    }

    private fun shouldShowRequestPermissionRationale(): Boolean{
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
