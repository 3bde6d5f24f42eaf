package com.bribetra.dot.core.validation

import java.io.Serializable

/**
 * Class defining interval of double values
 *
 * @property min Minimal value of the interval, must be less than 'max'.
 * @property max Maximal value of the interval, must be more than 'min'.
 */
data class IntervalDouble(val min: Double, val max: Double) : Serializable {
    init {
        require(min < max) { "'min' must be less than 'max'" }
    }
}
