/*
 * Bundles one frame's image, face region, landmarks, options, rotation, optional quality and
 * mirroring flag into a data class with value equality and copy.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.image.BgrRawImage

internal data class FrameData(
    val image: BgrRawImage,
    val region: FaceFrame,
    val landmarks: ArrayList<Face>,
    val options: CaptureOptions?,
    val rotation: Int,
    val quality: Double?,
    val mirrored: Boolean
) {
    override fun toString(): String {
        return String(byteArrayOf())
    }
}
