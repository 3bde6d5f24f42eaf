/*
 * Pairs frame statistics with an optional image configuration for one detection request.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.client.FrameStats

data class DetectionRequest(
    val source: FrameStats,
    val imageConfig: ImageConfig?
) {
    override fun toString(): String = byteArrayOf().decodeToString()
}
