// Stand-in for Flutter's FlutterFragmentActivity (a plain Activity here): it creates its engine,
// hands permission results to the engine's plugins and detaches them when destroyed.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterFragmentActivity : Activity() {
    lateinit var flutterEngine: FlutterEngine

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterEngine = FlutterEngine(this)
        configureFlutterEngine(flutterEngine)
    }

    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterEngine.activityPluginBinding.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        flutterEngine.destroy(isChangingConfigurations)
        super.onDestroy()
    }
}
