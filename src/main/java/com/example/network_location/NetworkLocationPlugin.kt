/*
 * Connects Flutter's networkLocationChannel to the location handler. The channel is set up when
 * the engine attaches, but the handler exists only once an activity attaches, so calls need an
 * activity first. Each call hands its Result to the handler before dispatch. hasPermission answers
 * at once, while getLocation and requestPermission answer later through that stored Result.
 */
package com.example.network_location

import androidx.annotation.NonNull
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class NetworkLocationPlugin: FlutterPlugin, MethodCallHandler, ActivityAware {

  private lateinit var channel : MethodChannel
  lateinit var activityBinding : ActivityPluginBinding
  lateinit var locationHandler : NetworkLocationHandler

  override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.getBinaryMessenger(), "networkLocationChannel")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
    locationHandler.assignFlutterResult(result)
    if (call.method == "getLocation") {
      locationHandler.getLocation()
    } else if (call.method == "hasPermission") {
      result.success(locationHandler.hasPermission())
    } else if (call.method == "requestPermission") {
      locationHandler.requestPermissionToKnow()
    } else {
      result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    this.activityBinding = binding
    // A new handler is built on every attach, including a reattach after a configuration change.
    // It is registered so that permission replies reach it.
    locationHandler = NetworkLocationHandler(activityBinding.getActivity())
    activityBinding.addRequestPermissionsResultListener(locationHandler)
  }

  override fun onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity()
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onAttachedToActivity(binding)
  }

  override fun onDetachedFromActivity() {
    // This only stops permission replies from reaching the handler. The channel stays attached and
    // keeps calling it.
    activityBinding.removeRequestPermissionsResultListener(locationHandler)
  }

}
