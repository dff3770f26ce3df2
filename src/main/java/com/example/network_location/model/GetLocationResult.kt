package com.example.network_location.model

import org.json.JSONObject

/**
 * Values stored in GetLocationResult.code.
 */
const val kAccessDenied = 0
const val kAccessGranted = 1
const val kAccessDeniedForever = 2

data class GetLocationResult(
    var place: Place?,
    var code: Int
) {
    /**
     * Returns null whenever place is null, so a result carrying only a code produces no JSON and
     * its code is lost.
     */
    fun toJson(): JSONObject? {
        if (place == null) return null

        val json = JSONObject()
        val latitude = place!!.latitude
        val longitude = place!!.longitude
        json.put("latitude", latitude)
        json.put("longitude", longitude)
        json.put("code", code)

        return json
    }
}
