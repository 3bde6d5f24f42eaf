package com.bribetra.dot.common

import com.bribetra.dot.client.Validation
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.core.validation.IntervalFloat

/**
 * Argument checks of the face quality thresholds: the value must lie in the inclusive interval,
 * else IllegalArgumentException (as [Validation.requireInInterval]).
 */
internal fun checkDoubleInterval(value: Double, interval: IntervalDouble) {
    Validation.requireInInterval(value, interval)
}

internal fun checkInterval(value: Float, interval: IntervalFloat) {
    Validation.requireInInterval(value.toDouble(), IntervalDouble(interval.min.toDouble(), interval.max.toDouble()))
}
