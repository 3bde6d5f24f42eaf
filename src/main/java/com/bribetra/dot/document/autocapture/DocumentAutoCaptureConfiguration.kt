/*
 * Describes document auto-capture settings as a serializable data class with an internal
 * constructor. Camera, validation, quality, MRZ, session and placeholder values may be null, while
 * the torch and detection-layer flags are plain booleans.
 */
package com.bribetra.dot.document.autocapture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import java.io.Serializable

/**
 * Only code inside the module can call the constructor. Java serialization also requires each
 * non-null field value to be serializable.
 */
@Deprecated("This class will be never publicly released, the only way to get the instance of this class is through AutoCaptureController.Factory.")
@Suppress("unused")
data class DocumentAutoCaptureConfiguration internal constructor(
	internal val cameraFacing: CameraFacing?,
	internal val cameraPreviewScaleType: CameraPreviewScaleType?,
	internal val torchEnabled: Boolean,
	internal val validationMode: ValidationMode?,
	internal val qualityAttributeThresholds: QualityAttributeThresholds?,
	internal val isDetectionLayerVisible: Boolean,
	internal val mrzValidation: MrzValidation?,
	internal val sessionToken: String?,
	internal val placeholderType: PlaceholderType?
) : Serializable {
	/**
	 * Builder has no members, so no instance can be built through it.
	 */
	@Deprecated("This class will be never publicly released, the only way to get the instance of this class is through AutoCaptureController.Factory.")
	class Builder
}
