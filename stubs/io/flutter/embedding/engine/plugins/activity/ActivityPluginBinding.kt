// Stand-in for Flutter's ActivityPluginBinding: the activity and the plugins' permission-result
// listeners, which receive the activity's permission results.
package io.flutter.embedding.engine.plugins.activity

import android.app.Activity
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener

class ActivityPluginBinding(private val activity: Activity) {
    private val listeners = LinkedHashSet<RequestPermissionsResultListener>()

    fun getActivity(): Activity = activity

    fun addRequestPermissionsResultListener(listener: RequestPermissionsResultListener) {
        listeners.add(listener)
    }

    fun removeRequestPermissionsResultListener(listener: RequestPermissionsResultListener) {
        listeners.remove(listener)
    }

    /** Hands a result to each listener until one takes it. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean =
        listeners.toList().any { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
}
