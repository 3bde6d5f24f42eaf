/*
 * Holds a brightness threshold fixed at construction and returns true only when a document was
 * detected and its image brightness is at or below that threshold.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.client.Validation
import com.bribetra.dot.core.validation.IntervalDouble

internal class BrightnessTooHighValidator(val threshold: Double) : DocumentAutoCaptureDetectionValidator {
    init {
        Validation.requireInInterval(threshold, IntervalDouble(0.0, 1.0))
    }

    override val name = "BRIGHTNESS_TOO_HIGH"
    /**
     * Refers to the out-of-bounds check by the same string that DocumentOutOfBoundsValidator uses
     * as its name.
     */
    override val dependencies = setOf("DOCUMENT_OUT_OF_BOUNDS")

    override fun isViolated(document: DocumentAutoCaptureFrameParameters): Boolean {
        return document.document != null && document.document.imageParameters.brightness <= threshold
    }
}
