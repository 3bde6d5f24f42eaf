/*
 * Holds the face-quality settings for a detection request and gives it value semantics, so two
 * queries are equal, and hash alike, exactly when their faceQuality values are equal.
 */
package com.bribetra.dot.face.detection

import com.bribetra.dot.face.quality.FaceQualityQuery

class FaceDetectionQuery(
    /**
     * Calculate and provide face attributes that are part of the [FaceQuality].
     */
    val faceQuality: FaceQualityQuery = FaceQualityQuery(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceDetectionQuery) return false

        if (faceQuality != other.faceQuality) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 cubed (29791) keeps the hash a function of faceQuality alone, which
        // matches equals.
        return faceQuality.hashCode() * 31 * 31 * 31
    }

    override fun toString(): String {
        // The three trailing flags are fixed text, not stored fields.
        return "FaceDetectionQuery(faceQuality=$faceQuality, evaluatePassiveLiveness=false, createFullFrontalImage=false, createTemplate=false)"
    }
}
