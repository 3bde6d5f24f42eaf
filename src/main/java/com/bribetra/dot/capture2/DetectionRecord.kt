/*
 * Holds frame stats, optional reference metrics and three nullable timestamps, all compared by
 * value.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.client.FrameStats

data class DetectionRecord(
    val image: FrameStats,
    val reference: MetricsHolder?,
    val startTime: Long?,
    val midTime: Long?,
    val endTime: Long?
) {
    data class MetricsHolder(
        val metrics: Limits
    )
}
