/*
 * Holds a sharpness threshold fixed at construction and returns true only when a document was
 * detected and its sharpness is at or above that threshold.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.client.Validation
import com.bribetra.dot.core.validation.IntervalDouble

internal class SharpnessTooLowValidator(val threshold: Double) : DocumentAutoCaptureDetectionValidator {
    init {
        Validation.requireInInterval(threshold, IntervalDouble(0.0, 1.0))
    }

    override val name = "SHARPNESS_TOO_LOW"
    /**
     * Refers to the out-of-bounds check by the same string that DocumentOutOfBoundsValidator uses
     * as its name.
     */
    override val dependencies = setOf("DOCUMENT_OUT_OF_BOUNDS")

    override fun isViolated(parameters: DocumentAutoCaptureFrameParameters): Boolean {
        return parameters.document != null && parameters.document.imageParameters.sharpness >= threshold
    }
}
