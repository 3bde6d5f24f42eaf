package com.bribetra.dot.face.liveness.magnifeye

import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.image.BgrRawImage

/**
 * MagnifEyeLiveness result.
 */
class MagnifEyeLivenessResult(
    /**
     * Returns BGR raw image in which the MagnifEyeLiveness was performed.
     */
    val bgrRawImage: BgrRawImage,

    /**
     * Returns face in which the MagnifEyeLiveness was performed.
     */
    val face: FaceDetector.Face,

    /**
     * Returns MagnifEyeLiveness quality and eye corner positions data.
     */
    val content: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so subclass instances never compare equal to this type.
        if (other?.javaClass != MagnifEyeLivenessResult::class.java) return false

        other as MagnifEyeLivenessResult

        if (bgrRawImage != other.bgrRawImage) return false
        if (face != other.face) return false
        // content is compared element by element, not by array identity.
        if (!content.contentEquals(other.content)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bgrRawImage.hashCode()
        result = 31 * result + face.hashCode()
        // contentHashCode keeps the hash consistent with the element-wise equals on content.
        result = 31 * result + content.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the bytes themselves; plain interpolation would show only the
        // array reference.
        return "MagnifEyeLivenessResult(" +
                "bgrRawImage=$bgrRawImage, " +
                "face=$face, " +
                "content=${content.contentToString()})"
    }
}
