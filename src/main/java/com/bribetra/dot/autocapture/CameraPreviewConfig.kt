/*
 * Bundles camera preview settings: a new PreviewScaler2, a ScaleTransform starting at 1.0, two
 * fixed ratios and the caller's scale type.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.PreviewScaler2
import com.bribetra.dot.convert.ScaleTransform

internal class CameraPreviewConfig(scaleType: CameraPreviewScaleType) {
    val previewState = PreviewScaler2()
    val scaleFactor = ScaleTransform(1.0)
    val ratio = 0.85
    val ratioLimit = 1.5864
    val scaleType = scaleType
}
