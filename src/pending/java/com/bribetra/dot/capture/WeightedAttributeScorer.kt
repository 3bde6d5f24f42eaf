/*
 * Rates each attribute rule's value against its range and category, then combines the scores into
 * a weighted mean.
 */
package com.bribetra.dot.capture

import com.bribetra.iface.IFaceException

class WeightedAttributeScorer {
    private val attributeIds = FaceAttributeRules.rules

    fun computeWeightedScore(options: CaptureOptions): Double {
        val values = attributeIds.map {
            // An IFaceException becomes null, which requireNotNull turns into
            // IllegalArgumentException, so one failing attribute aborts the whole score.
            requireNotNull(
                try {
                    WeightedValue(it, it.range.score(options.getAttributeValue(it.attributeId), it.category))
                } catch (e: IFaceException) {
                    null
                }
            )
        }

        // Weighted mean of the attribute scores; 0 when the weights sum to zero.
        val weight = values.sumOf { it.value.weight }
        return if (weight != 0.0) {
            // Scores 0.8 and 0.4 with weights 1 and 3 give (0.8 + 1.2) / 4 = 0.5.
            values.sumOf { it.weight * it.value.weight }.div(weight)
        } else {
            0.0
        }
    }

}
