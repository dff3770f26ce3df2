// Stand-in for Flutter's MethodCall: a call from Dart, named by its method.
package io.flutter.plugin.common

class MethodCall(@JvmField val method: String)
