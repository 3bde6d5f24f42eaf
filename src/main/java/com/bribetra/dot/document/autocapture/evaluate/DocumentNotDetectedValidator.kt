/*
 * Returns true when a document was detected with a confidence at or above the threshold. The
 * threshold must lie in 0.0 to 1.0 and is checked at construction.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.client.Validation
import com.bribetra.dot.core.validation.IntervalDouble

internal class DocumentNotDetectedValidator(val threshold: Double) : DocumentAutoCaptureDetectionValidator {
    init {
        Validation.requireInInterval(threshold, IntervalDouble(0.0, 1.0))
    }

    override val name = "DOCUMENT_NOT_DETECTED"
    override val dependencies = emptySet<String>()

    override fun isViolated(document: DocumentAutoCaptureFrameParameters): Boolean {
        return document.document != null && document.document.confidence >= threshold
    }
}
