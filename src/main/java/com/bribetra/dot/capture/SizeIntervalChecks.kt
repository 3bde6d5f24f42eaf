package com.bribetra.dot.capture

import com.bribetra.dot.client.Validation
import com.bribetra.dot.core.validation.IntervalDouble

/**
 * The face size interval is a ratio to the image's shorter side, so each bound must lie in
 * [0.0, 1.0]; else IllegalArgumentException.
 */
internal fun checkSizeIntervalMin(value: Double) {
    Validation.requireInInterval(value, IntervalDouble(0.0, 1.0))
}

internal fun checkSizeIntervalMax(value: Double) {
    Validation.requireInInterval(value, IntervalDouble(0.0, 1.0))
}
