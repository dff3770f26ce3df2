/*
 * Defines three platform constants, whose ordinals follow their declaration order.
 */
package com.example.network_location.util

enum class PlatformType {
    HMS, GMS, OTHER
}
