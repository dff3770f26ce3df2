// Stand-in for the Flutter engine, a host that no registry here serves: it holds the messenger that
// Dart's calls come through and the plugins, attached to the engine and to its activity. No Dart runs.
package io.flutter.embedding.engine

import android.app.Activity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine(activity: Activity) {
    val dartExecutor = BinaryMessenger()
    val activityPluginBinding = ActivityPluginBinding(activity)
    val plugins = Plugins()
    private val pluginBinding = FlutterPlugin.FlutterPluginBinding(dartExecutor)

    inner class Plugins {
        internal val added = ArrayList<FlutterPlugin>()

        fun add(plugin: FlutterPlugin) {
            added.add(plugin)
            plugin.onAttachedToEngine(pluginBinding)
            (plugin as? ActivityAware)?.onAttachedToActivity(activityPluginBinding)
        }
    }

    /** Detaches every plugin from the activity, then from the engine. */
    fun destroy(changingConfigurations: Boolean) {
        for (plugin in plugins.added) {
            if (plugin is ActivityAware) {
                if (changingConfigurations) plugin.onDetachedFromActivityForConfigChanges()
                else plugin.onDetachedFromActivity()
            }
            plugin.onDetachedFromEngine(pluginBinding)
        }
        plugins.added.clear()
    }
}
