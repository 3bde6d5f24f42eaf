package com.bribetra.dot.core.validation

/**
 * Both bounds are inclusive. A NaN value fails the first check and throws
 * IllegalArgumentException.
 */
public fun checkValueInInterval(value: Float, interval: IntervalFloat) {
    require(value >= interval.start) { "'value' must be in interval [${interval.start}, ${interval.end}]" }
    require(value <= interval.end) { "'value' must be in interval [${interval.start}, ${interval.end}]" }
}
