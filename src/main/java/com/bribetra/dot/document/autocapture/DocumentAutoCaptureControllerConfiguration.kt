/*
 * Groups the controller's context, validators, frame-count and duration limits, detection
 * rectangle and session token as a data class. Unlike DocumentAutoCaptureController.Configuration,
 * its construction runs no checks.
 */
package com.bribetra.dot.document.autocapture

import android.content.Context
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureDetectionValidator

/**
 * Null context or validators are accepted, and the Int limits are not range-checked here.
 */
@Deprecated("This class will be never publicly released, the only way to get the instance of this class is through AutoCaptureController.Factory.")
@Suppress("unused")
data class DocumentAutoCaptureControllerConfiguration internal constructor(
	internal val context: Context?,
	internal val validators: List<DocumentAutoCaptureDetectionValidator>?,
	internal val minValidFramesInRowToStartCandidateSelection: Int,
	internal val candidateSelectionDurationMillis: Int,
	internal val detectionNormalizedRectangle: RectangleDouble?,
	internal val sessionToken: String?
) {
	/**
	 * Builder is an empty class with no members.
	 */
	@Deprecated("This class will be never publicly released, the only way to get the instance of this class is through AutoCaptureController.Factory.")
	class Builder
}
