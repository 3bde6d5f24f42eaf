/*
 * Contract for per-frame checks: a name, a boolean test over frame parameters, and the names of
 * other checks.
 */
package com.bribetra.dot.document.autocapture.evaluate

internal interface DocumentAutoCaptureDetectionValidator {
    val name: String

    fun isViolated(document: DocumentAutoCaptureFrameParameters): Boolean

    val dependencies: Set<String>
}
