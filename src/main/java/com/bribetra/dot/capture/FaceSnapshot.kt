/*
 * Holds one captured face frame with its image, optional detected face, template bytes and
 * optional YUV metadata; equality and hashing both read the byte array by content.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.convert.YuvFrame
import com.bribetra.dot.face.detection.FaceDetector
import com.bribetra.dot.image.BgrRawImage

data class FaceSnapshot(val image: BgrRawImage, val face: FaceDetector.Face?, val templateBytes: ByteArray, val metadata: YuvFrame?) {

    // Compares the template bytes by content instead of by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a FaceSnapshot.
        if (javaClass != other?.javaClass) return false

        other as FaceSnapshot

        if (image != other.image) return false
        if (face != other.face) return false
        if (!templateBytes.contentEquals(other.templateBytes)) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + (face?.hashCode() ?: 0)
        // The content hash keeps hashCode consistent with equals, since an array's own hash is by
        // identity.
        result = 31 * result + templateBytes.contentHashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }
}
