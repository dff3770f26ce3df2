/*
 * Pairs an optional Place with one of the access codes below, and turns the pair into a JSON
 * object.
 */
package com.example.network_location.model

import org.json.JSONObject

/**
 * Values stored in GetLocationResult.code, and the codes that PermissionHandler reports.
 */
const val kAccessDenied = 0
const val kAccessGranted = 1
const val kAccessDeniedForever = 2

data class GetLocationResult(
    var place: Place?,
    var code: Int
) {
    fun toJson(): JSONObject? {
        // With no place the result is null even when code is set; otherwise the object holds
        // latitude, longitude and code, for example code 1 for granted.
        if (place == null) return null

        val json = JSONObject()
        json.put("latitude", place!!.latitude)
        json.put("longitude", place!!.longitude)
        json.put("code", code)

        return json
    }
}
