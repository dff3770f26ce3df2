package io.flutter.plugins

import com.example.network_location.NetworkLocationPlugin
import io.flutter.embedding.engine.FlutterEngine

/**
 * Registers the app's plugins on its engine, as the Flutter tool's generated registrant does.
 */
object GeneratedPluginRegistrant {
    @JvmStatic
    fun registerWith(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(NetworkLocationPlugin())
    }
}
