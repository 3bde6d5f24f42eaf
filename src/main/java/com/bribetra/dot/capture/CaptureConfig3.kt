/*
 * Groups a BGR raw image with frame settings, untyped regions and optional capture options.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.CaptureOptions
import com.bribetra.dot.image.BgrRawImage

data class CaptureConfig3(
    val image: BgrRawImage,
    val settings: FaceFrame,
    val regions: List<*>,
    val query: CaptureOptions?,
)
