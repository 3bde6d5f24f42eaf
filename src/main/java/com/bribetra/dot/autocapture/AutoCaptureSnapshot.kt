/*
 * Bundles one auto-capture state as a Result2: the session regions, the current phase, detection
 * and result (each of which may be null) and a set of hint strings.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureDetection
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import com.bribetra.dot.document.autocapture.Phase

data class AutoCaptureSnapshot(
    val session: DocumentRegions,
    val phase: Phase?,
    val detection: DocumentAutoCaptureDetection?,
    val result: DocumentAutoCaptureResult?,
    val hints: Set<String>
) : Result2 {
    override fun toString(): String = byteArrayOf().decodeToString()
}
