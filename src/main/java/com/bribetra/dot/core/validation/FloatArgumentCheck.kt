/*
 * Rejects a Float outside the closed interval [min, max] by throwing IllegalArgumentException. NaN
 * fails the first check, so it is rejected too.
 */
package com.bribetra.dot.core.validation

public fun checkValueInInterval(value: Float, interval: IntervalFloat) {
    require(value >= interval.min) { "'value' must be in interval [${interval.min}, ${interval.max}]" }
    require(value <= interval.max) { "'value' must be in interval [${interval.min}, ${interval.max}]" }
}
