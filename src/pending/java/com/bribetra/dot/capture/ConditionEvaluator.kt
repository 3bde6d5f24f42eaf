/*
 * Decides whether a face passes quality checks by evaluating its conditions against image data and
 * requiring each one to be evaluated and to lie within its inclusive range.
 */
package com.bribetra.dot.capture

internal object ConditionEvaluator {
    fun allConditionsPass(
        attributes: QualityCheckMarker,
        imageData: String,
    ): Boolean {
        // The cast throws ClassCastException for any marker that is not a FaceQualityCheck.
        val face = (attributes as FaceQualityCheck).face

        val conditionsInfoList = face.evaluateConditionsFailFast(imageData)

        for (conditionsInfo in conditionsInfoList.asList()) {
            // Float.compare ranks NaN above all values, so a NaN value fails the rangeMax test
            // unless rangeMax is also NaN.
            if (!conditionsInfo.isEvaluated ||
                java.lang.Float.compare(conditionsInfo.value, conditionsInfo.rangeMin) < 0 ||
                java.lang.Float.compare(conditionsInfo.value, conditionsInfo.rangeMax) > 0
            ) {
                return false
            }
        }

        // An empty condition list also reaches here and passes.
        return true
    }
}
