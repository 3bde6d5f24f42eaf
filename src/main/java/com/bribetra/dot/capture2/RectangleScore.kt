package com.bribetra.dot.capture2

import com.bribetra.dot.core.geometry.RectangleDouble

/**
 * Simple data holder for bounds and a score
 */
data class RectangleScore(
    val bounds: RectangleDouble,
    val score: Double
)
