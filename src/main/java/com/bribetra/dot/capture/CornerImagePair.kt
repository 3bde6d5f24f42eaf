/*
 * Pairs an eye-gaze segment corner with the BGR raw image for it.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.liveness.eyegaze.Segment.Corner
import com.bribetra.dot.image.BgrRawImage

data class CornerImagePair(
    val corner: Corner,
    val image: BgrRawImage
)
