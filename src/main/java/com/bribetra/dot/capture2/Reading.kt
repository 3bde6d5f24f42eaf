package com.bribetra.dot.capture2

import com.bribetra.dot.client.FrameStats

data class Reading(
    val target: FrameStats,
    val calibration: Calibration?,
    val start: Long?,
    val end: Long?,
) {
    /**
     * The empty toString hides all fields. A null start or end writes no duration key.
     */
    override fun toString(): String = ""

    data class Calibration(
        val range: Limits,
    ) {
        override fun toString(): String = ""
    }
}
