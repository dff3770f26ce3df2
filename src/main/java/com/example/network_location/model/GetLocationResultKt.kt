package com.example.network_location.model

/**
 * Values stored in GetLocationResult.code.
 */
const val kAccessDenied = 0
const val kAccessGranted = 1
const val kAccessDeniedForever = 2
