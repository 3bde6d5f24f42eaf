/*
 * Holds the final output of a face auto capture: the captured image, the last face or null, and
 * the image's bytes. Equality and hashing go by array content, so two results with byte-identical
 * content match.
 */
package com.bribetra.dot.face.autocapture

import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.image.BgrRawImage

/**
 * Result of a face automatic capture.
 */
class FaceAutoCaptureResult {

    /**
     * Final captured image
     */
    val bgrRawImage: BgrRawImage

    /**
     * Final observed Face
     */
    val face: FaceDetector.Face?

    /**
     * The binary content of the captured image
     */
    val content: ByteArray

    constructor(bgrRawImage: BgrRawImage, face: FaceDetector.Face?, content: ByteArray) {
        this.bgrRawImage = bgrRawImage
        this.face = face
        this.content = content
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaceAutoCaptureResult

        if (bgrRawImage != other.bgrRawImage) return false
        if (face != other.face) return false
        // contentEquals compares the bytes, while ByteArray's own equals compares only references.
        if (!content.contentEquals(other.content)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bgrRawImage.hashCode()
        result = 31 * result + (face?.hashCode() ?: 0)
        result = 31 * result + content.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints every byte, so this string grows with the size of the image.
        return "FaceAutoCaptureResult(bgrRawImage=$bgrRawImage, face=$face, content=${content.contentToString()})"
    }
}
