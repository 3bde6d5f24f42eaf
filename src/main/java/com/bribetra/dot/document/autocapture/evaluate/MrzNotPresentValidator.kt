/*
 * Returns whether the frame's raw MRZ lines match any range known to MrzLineValidator. The frame
 * must carry an MRZ recognition result.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.autocapture.Callback2
import com.bribetra.dot.autocapture.MrzLineValidator

internal class MrzNotPresentValidator : DocumentAutoCaptureDetectionValidator {
    private val mrzChecker: Callback2 = MrzLineValidator()

    override val name = "MRZ_NOT_PRESENT"
    override val dependencies = emptySet<String>()

    override fun isViolated(parameters: DocumentAutoCaptureFrameParameters): Boolean {
        val mrzRecognitionResult = parameters.mrzRecognitionResult
            ?: throw IllegalArgumentException("mrzRecognitionResult must not be null (MRZ reading is not enabled)")

        return MrzLineValidator.matchesAnyRange(mrzRecognitionResult.rawLines)
    }
}
