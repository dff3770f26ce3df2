// Stand-in for Flutter's FlutterPlugin: a plugin attached to an engine through its messenger.
package io.flutter.embedding.engine.plugins

import io.flutter.plugin.common.BinaryMessenger

interface FlutterPlugin {
    class FlutterPluginBinding(private val binaryMessenger: BinaryMessenger) {
        fun getBinaryMessenger(): BinaryMessenger = binaryMessenger
    }

    fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding)
    fun onDetachedFromEngine(binding: FlutterPluginBinding)
}
