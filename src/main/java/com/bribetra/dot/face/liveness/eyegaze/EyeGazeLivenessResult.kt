/*
 * Holds an image, a face, a list of corner images, an optional score and a byte array. Its
 * equality, hashing and printing are written by hand so that the byte array is compared, hashed
 * and printed by content rather than by reference.
 */
package com.bribetra.dot.face.liveness.eyegaze

import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.image.BgrRawImage

class EyeGazeLivenessResult(
    val bgrRawImage: BgrRawImage,
    val face: FaceDetector.Face,
    val cornerBgrRawImages: ArrayList<*>,
    val score: Double?,
    val content: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so no other type can compare equal.
        if (javaClass != other?.javaClass) return false

        other as EyeGazeLivenessResult

        if (bgrRawImage != other.bgrRawImage) return false
        if (face != other.face) return false
        // ArrayList equality checks the elements in order, so two separate lists with equal items
        // match.
        if (cornerBgrRawImages != other.cornerBgrRawImages) return false
        if (score != other.score) return false
        if (!content.contentEquals(other.content)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bgrRawImage.hashCode()
        result = 31 * result + face.hashCode()
        result = 31 * result + cornerBgrRawImages.hashCode()
        // A null score contributes 0 to the hash, which keeps it consistent with equals when both
        // scores are null.
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + content.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "EyeGazeLivenessResult(" +
            "bgrRawImage=$bgrRawImage, " +
            "face=$face, " +
            "cornerBgrRawImages=$cornerBgrRawImages, " +
            "score=$score, " +
            "content=${content.contentToString()})"
    }
}
