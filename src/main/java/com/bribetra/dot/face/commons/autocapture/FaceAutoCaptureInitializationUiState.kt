/*
 * Carries two immutable values: a normalized visible rectangle and a ratio of placeholder diameter
 * to that rectangle's width.
 */
package com.bribetra.dot.face.commons.autocapture

import com.bribetra.dot.core.geometry.RectangleDouble

public data class FaceAutoCaptureInitializationUiState public constructor(
    val visibleInDetectionNormalizedRectangle: RectangleDouble,
    val placeholderDiameterToVisibleRectangleWidthRatio: Double
) {
}
