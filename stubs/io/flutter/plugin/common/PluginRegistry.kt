// Stand-in for Flutter's PluginRegistry: only the permission-result listener that plugins implement.
package io.flutter.plugin.common

interface PluginRegistry {
    interface RequestPermissionsResultListener {
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ): Boolean
    }
}
