/*
 * Holds a normalized visible rectangle and the ratio of placeholder diameter to that rectangle's
 * width, as an immutable value.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye

import com.bribetra.dot.core.geometry.RectangleDouble

public data class MagnifEyeLivenessInitializationUiState public constructor(
    val visibleInDetectionNormalizedRectangle: RectangleDouble,
    val placeholderDiameterToVisibleRectangleWidthRatio: Double
) {
}
