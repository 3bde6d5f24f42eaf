package com.bribetra.dot.face.quality

/**
 *
 * @property eyeDistanceToImageShorterSideRatio Number from 0 to 1 representing ratio of face eye distance compared to the shorter side of the image.
 */
data class FaceAspects(

    val eyeDistanceToImageShorterSideRatio: Double
)
