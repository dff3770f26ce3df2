/*
 * Answers Flutter location requests, first asking for the ACCESS_COARSE_LOCATION permission when
 * it is missing. Every answer goes to the one stored Result, so assignFlutterResult must run
 * before getLocation or requestPermissionToKnow. To ask for permission, it sets a callback on the
 * PermissionHandler and then opens the dialog. The activity's reply comes back through
 * onRequestPermissionsResult, which hands it to that callback. If getLocation's request is
 * granted, the platform lookup runs, and its callback answers null or a JSON string.
 */
package com.example.network_location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.network_location.model.GetLocationResult
import com.example.network_location.model.OnReceiveLocationCallback
import com.example.network_location.model.kAccessGranted
import com.example.network_location.platform.GooglePlatform
import com.example.network_location.platform.Platform
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener

class NetworkLocationHandler(private val activity: Activity) :
    RequestPermissionsResultListener {

    private var platform: Platform? = null
    /**
     * Each assignFlutterResult replaces this, so only the latest call receives an answer.
     */
    private var result: Result? = null
    private var permissionHandler: PermissionHandler = PermissionHandler(activity)

    init {
        initPlatform()
    }

    fun assignFlutterResult(result: Result) {
        this.result = result
    }

    fun getLocation(){
        if(hasPermission())
            _getLocation()
        else
            requestPermissionToGetLocation()
    }

    private fun _getLocation(){
        if(platform == null)
            result?.error("404", "Unknown platform", "")
        else
            platform!!.getLocation(object : OnReceiveLocationCallback {
                override fun onReceive(result: GetLocationResult) {
                    onLocationGot(result)
                }
            })
    }

    /**
     * This runs only after a dialog started by getLocation. Any code other than kAccessGranted
     * answers null rather than an error.
     */
    private fun handleGetLocationPermission(code: Int){
        if(code == kAccessGranted)
            _getLocation()
        else
            result?.success(null)
    }

    /**
     * Sends PermissionHandler's code (granted, denied or denied forever) to Flutter unchanged.
     */
    private fun handleKnowPermission(code: Int){
        result?.success(code)
    }


    /**
     * A result without a place answers null. Otherwise the toJson output is sent as a string.
     */
    private fun onLocationGot(getLocationResult: GetLocationResult){
        if(getLocationResult.place == null)
            result?.success(null)
        else
            result?.success(getLocationResult.toJson().toString())
    }

    private fun initPlatform(){
        this.platform = Platform(GooglePlatform(activity.applicationContext))
    }

    fun hasPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity.applicationContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissionToGetLocation(){
        // The callback is set before the dialog opens because it replaces any earlier one and
        // decides where the reply goes.
        permissionHandler.assignCallback({ code -> handleGetLocationPermission(code) })
        requestPermission()
    }

    fun requestPermissionToKnow(){
        permissionHandler.assignCallback({ code -> handleKnowPermission(code) })
        requestPermission()
    }

    private fun requestPermission(){
        // The request code comes from permissionHandler, so its check accepts this reply.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            permissionHandler.permissionCode
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        return permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
