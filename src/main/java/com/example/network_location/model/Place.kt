/*
 * Holds one mutable latitude and longitude pair, compared by value.
 */
package com.example.network_location.model

data class Place(
    var latitude: Double,
    var longitude: Double
)
