/*
 * Checks the replies Dart would see on the channel, with each test driving fresh App instances.
 * hasPermission is expected to give "true" or "false", and requestPermission "1", "0" or "2" for
 * grant, deny or never. getLocation is expected to give the JSON of the last network fix, or
 * "null". App answers each dialog a call opens, so each reply depends on the answer passed.
 */
package com.pelraria.android.scoring

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkLocationTest {
    /**
     * Compared as one whole string, so the key order and number formatting for the fix
     * 52.52,13.405 must match exactly.
     */
    private val json = """{"latitude":52.52,"longitude":13.405,"code":1}"""

    @Test
    fun appStartsAndChannelAnswers() {
        val app = App()
        assertEquals("false", app.call("hasPermission"))
        app.call("requestPermission", "grant")
        assertEquals("true", app.call("hasPermission"))
    }

    @Test
    fun requestPermissionAnswersTheUsersChoice() {
        assertEquals("1", App().call("requestPermission", "grant"))
        assertEquals("0", App().call("requestPermission", "deny"))
        assertEquals("2", App().call("requestPermission", "never"))
    }

    @Test
    fun getLocationAsksFirstThenAnswersJson() {
        val app = App("52.52,13.405")
        assertEquals(json, app.call("getLocation", "grant"))
        // The first call opened a dialog, so its reply came only after the grant.
        assertNotNull(shadowOf(app.activity).lastRequestedPermission)
        assertEquals(json, app.call("getLocation"))
    }

    @Test
    fun unknownMethodIsNotImplemented() {
        assertEquals("notImplemented", App().call("getAltitude"))
    }

    @Test
    fun getLocationAnswersNullWithoutFixOrAfterDenial() {
        assertEquals("null", App("52.52,13.405").call("getLocation", "deny"))
        assertEquals("null", App("52.52,13.405").call("getLocation", "never"))
        assertEquals("null", App().call("getLocation", "grant"))
    }

    @Test
    fun otherRequestCodeIsIgnoredAndEmptyResultAnswersDenied() {
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        val app = App()
        // A null answer leaves the dialog open, so the reply stays pending.
        app.call("requestPermission", null)
        app.respond(1, permissions, intArrayOf(0))
        assertEquals("no reply", app.reply)
        // Only 12223 is taken, and an empty grantResults counts as denied.
        app.respond(12223, permissions, intArrayOf())
        assertEquals("0", app.reply)
    }

    @Test
    fun channelAnswersAfterRecreate() {
        val app = App("52.52,13.405")
        app.call("requestPermission", "grant")
        // The grant is held by the application, so it survives the recreated activity.
        app.rotate()
        assertEquals("true", app.call("hasPermission"))
        assertEquals(json, app.call("getLocation"))
    }
}
