/*
 * Bundles a BGR image, the detected face and a byte payload as one value with structural equality.
 */
package com.bribetra.dot.face.simplecapture

import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.image.BgrRawImage

class FaceSimpleCaptureResult(
    val bgrRawImage: BgrRawImage,

    val face: FaceDetector.Face,

    val content: ByteArray
) {




    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false

        other as FaceSimpleCaptureResult

        if (bgrRawImage != other.bgrRawImage) return false
        if (face != other.face) return false
        // Arrays are compared by content, not reference, so two results with equal bytes held in
        // separate arrays are equal.
        if (!content.contentEquals(other.content)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bgrRawImage.hashCode()
        result = 31 * result + face.hashCode()
        result = 31 * result + content.contentHashCode()
        return result
    }

    override fun toString(): String =
        buildString {
            append("FaceSimpleCaptureResult")
            append("(")
            append("bgrRawImage=")
            append(bgrRawImage)
            append(", face=")
            append(face)
            append(", content=")
            // contentToString prints the bytes as a list; appending the array directly would print
            // only its identity.
            append(content.contentToString())
            append(")")
        }
}
