/*
 * Holds frame stats, two nullable timestamps and optional reference metrics that carry a nullable
 * score.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.client.FrameStats

data class DetectionSnapshot(
    val image: FrameStats,
    val reference: ScoredMetrics?,
    val startTime: Long?,
    val endTime: Long?
) {
    data class ScoredMetrics(
        val metrics: Limits,
        val score: Double?
    )
}
