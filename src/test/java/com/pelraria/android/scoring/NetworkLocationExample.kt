package com.pelraria.android.scoring

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: runs the app and sends Dart's calls, named in -Dcalls, printing each reply. -Danswer is
 * how the user answers a permission dialog, -Dfix the device's last network location (lat,lon or none).
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLocationExample {
    @Test
    fun run() {
        val app = App(System.getProperty("fix") ?: "none")
        val answer = System.getProperty("answer") ?: "grant"
        for (method in (System.getProperty("calls") ?: "hasPermission").split(",")) {
            if (method == "rotate") {
                app.rotate()
                println("rotate -> recreated")
            } else {
                println("$method -> ${app.call(method, answer)}")
            }
        }
    }
}
