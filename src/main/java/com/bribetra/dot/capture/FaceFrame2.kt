/*
 * Bundles a BGR image, the face detected in it and a YUV frame; toString prints nothing.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.convert.YuvFrame
import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.image.BgrRawImage

data class FaceFrame2(
    val image: BgrRawImage,
    val face: FaceDetector.Face,
    val detail: YuvFrame,
) {
    override fun toString(): String = ""
}
