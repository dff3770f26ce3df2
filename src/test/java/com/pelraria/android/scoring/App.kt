package com.pelraria.android.scoring

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.example.network_location.kNetworkLocationChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Plays Android's, Dart's and the user's parts around the app: starts MainActivity, sends calls on
 * the channel and answers the permission dialogs that they open.
 */
class App(fix: String = "none") {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    init {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val place = if (fix == "none") null else Location(LocationManager.NETWORK_PROVIDER).apply {
            val (lat, lon) = fix.split(",").map { it.toDouble() }
            latitude = lat
            longitude = lon
        }
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, place)
    }

    /** The last reply that Dart got. */
    var reply = "no reply"

    /**
     * Sends one call; a dialog that it opens is answered with [answer] (grant, deny or never), or
     * left open when it is null.
     */
    fun call(method: String, answer: String? = "grant"): String {
        reply = "no reply"
        val asked = shadowOf(activity).lastRequestedPermission
        activity.flutterEngine.dartExecutor.send(kNetworkLocationChannel, MethodCall(method),
            object : MethodChannel.Result {
                override fun success(result: Any?) { reply = result.toString() }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    reply = "error $errorCode $errorMessage"
                }
                override fun notImplemented() { reply = "notImplemented" }
            })
        val request = shadowOf(activity).lastRequestedPermission
        if (answer != null && request != null && request !== asked) {
            val permissions = request.requestedPermissions
            val app = shadowOf(activity.application)
            if (answer == "grant") app.grantPermissions(*permissions) else app.denyPermissions(*permissions)
            permissions.forEach {
                shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, answer == "deny")
            }
            val code = if (answer == "grant") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            respond(request.requestCode, permissions, IntArray(permissions.size) { code })
        }
        shadowOf(Looper.getMainLooper()).idle()
        return reply
    }

    /** Delivers a permission result to the activity, as the system does when a dialog closes. */
    fun respond(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        activity.onRequestPermissionsResult(requestCode, permissions, grantResults)

    /** The user turns the device: the activity is recreated as a configuration change. */
    fun rotate() {
        controller.recreate()
    }
}
