/*
 * Groups seven optional face image attributes, and any of them may be null.
 */
package com.bribetra.dot.face.quality

data class FaceImageQuality(

    val sharpness: FaceAttribute?,

    val brightness: FaceAttribute?,

    val contrast: FaceAttribute?,

    val uniqueIntensityLevels: FaceAttribute?,

    val shadow: FaceAttribute?,

    val specularity: FaceAttribute?,

    val backgroundUniformity: FaceAttribute?
)
