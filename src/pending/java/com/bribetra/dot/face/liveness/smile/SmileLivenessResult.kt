package com.bribetra.dot.face.liveness.smile

import com.bribetra.dot.capture.SmileLivenessCaptureStatistics
import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.image.BgrRawImage

/**
 * Result of one smile liveness check; the smile crop and the statistics may both be null.
 */
class SmileLivenessResult(
    /**
     * Returns BGR raw image in which the SmileLiveness was performed.
     */
    val bgrRawImage: BgrRawImage,

    /**
     * Returns face in which the SmileLiveness was performed.
     */
    val face: FaceDetector.Face,

    /**
     * Returns cropped smile image as the result of smile expression. If smile was not detected the
     * image is null.
     */
    val smileExpressionBgrRawImage: BgrRawImage?,

    /**
     * Returns SmileLiveness quality and eye corner positions data.
     */
    val content: ByteArray,

    /**
     * Returns statistics for capture attributes and processing times for SmileLiveness data.
     */
    val statistics: SmileLivenessCaptureStatistics?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so subclass instances never compare equal to this type.
        if (other?.javaClass != SmileLivenessResult::class.java) return false

        other as SmileLivenessResult

        if (bgrRawImage != other.bgrRawImage) return false
        if (face != other.face) return false
        if (smileExpressionBgrRawImage != other.smileExpressionBgrRawImage) return false
        // content is compared element by element, so two arrays with the same bytes match.
        if (!content.contentEquals(other.content)) return false
        if (statistics != other.statistics) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bgrRawImage.hashCode()
        result = 31 * result + face.hashCode()
        // Null fields hash as 0, so results with null crops and equal other fields get equal
        // hashes.
        result = 31 * result + (smileExpressionBgrRawImage?.hashCode() ?: 0)
        result = 31 * result + content.contentHashCode()
        result = 31 * result + (statistics?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the content bytes; plain interpolation would print only the array
        // reference.
        return "SmileLivenessResult(" +
                "bgrRawImage=$bgrRawImage, " +
                "face=$face, " +
                "smileExpressionBgrRawImage=$smileExpressionBgrRawImage, " +
                "content=${content.contentToString()}, " +
                "statistics=$statistics)"
    }
}
