/*
 * Snapshot of screen size, orientation and battery level; geoLocation is typed Nothing? so it can
 * only be null.
 */
package com.dynatrace.agent.metrics

data class DynamicBasicMetrics(
    val deviceScreenWidth: Int,
    val deviceScreenHeight: Int,
    val deviceOrientation: Int,
    val deviceBatteryLevel: Int,
    val geoLocation: Nothing? = null,
)
