/*
 * Extends the camera Preview with placeholderDiameter, measured relative to the shorter side of
 * the preview size as computed by DefaultPreviewCalculator.
 */
package com.bribetra.dot.face.commons.autocapture.preview

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.image.ImageSize

public class Preview public constructor(
    size: ImageSize,
    rectangle: RectangleDouble,
    normalizedRectangle: RectangleDouble,
    val placeholderDiameter: Double
) : com.bribetra.dot.camera.preview.Preview(size, rectangle, normalizedRectangle) {
}
