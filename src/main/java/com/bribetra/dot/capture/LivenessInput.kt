package com.bribetra.dot.capture

import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.convert.YuvFrame
import com.bribetra.dot.image.BgrRawImage

/**
 * DTO object to hold a liveness input.
 */
data class LivenessInput(val image: BgrRawImage, val face: FaceDetector.Face, val params: YuvFrame)
