/*
 * A nullable identifier paired with a nullable start time value.
 */
package com.raltatia

data class DeviceConnectionCoreResult(
    val id: String?,
    val startTime: Long?
)
