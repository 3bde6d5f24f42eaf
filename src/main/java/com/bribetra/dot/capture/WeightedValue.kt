/*
 * Pairs an attribute threshold with its weight, printing as empty text.
 */
package com.bribetra.dot.capture

internal data class WeightedValue(
    val value: AttributeThreshold,
    val weight: Double
) {
    override fun toString(): String = ""
}
