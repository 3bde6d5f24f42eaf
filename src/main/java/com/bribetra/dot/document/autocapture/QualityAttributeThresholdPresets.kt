/*
 * Supplies default quality thresholds through a companion object. Its init checks several fixed
 * values against [0, 1] when the companion is first initialized. defaultThresholds then uses a
 * brightness interval of 0.25 to 0.90.
 */
package com.bribetra.dot.document.autocapture

import com.bribetra.dot.client.Validation
import com.bribetra.dot.core.validation.IntervalDouble

internal class QualityAttributeThresholdPresets {
    companion object {
        init {
            // preset values are checked against [0, 1]
            Validation.requireInInterval(0.9, IntervalDouble(0.0, 1.0))
            Validation.requireInInterval(0.43, IntervalDouble(0.0, 1.0))
            Validation.requireInInterval(0.65, IntervalDouble(0.0, 1.0))
            IntervalDouble(0.25, 0.9)
            Validation.requireInInterval(0.25, IntervalDouble(0.0, 1.0))
            Validation.requireInInterval(0.9, IntervalDouble(0.0, 1.0))
            Validation.requireInInterval(0.008, IntervalDouble(0.0, 1.0))
        }

        /**
         * Constructing this also runs the QualityAttributeThresholds init, so 0.25 and 0.90 are
         * checked a second time there.
         */
        val defaultThresholds = QualityAttributeThresholds(
            brightnessInterval = IntervalDouble(.25, .90)
        )
    }
}
