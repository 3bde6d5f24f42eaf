/*
 * Pairs an image location with an optional confidence score and gives it value equality. Two
 * keypoints match when both position and score match, and a null score equals only another null.
 */
package com.bribetra.dot.face.keypoints

import com.bribetra.dot.core.geometry.PointDouble

class FaceKeypoint(
    /**
     * Image location of the key point.
     */
    val position: PointDouble,
    /**
     * Confidence of its measurement.
     */
    val score: Double?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceKeypoint) return false

        if (position != other.position) {
            return false
        }
        if (score != other.score) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        // A null score adds 0, so such a keypoint hashes as 31 times its position hash.
        result = 31 * result + (score?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FaceKeypoint(position=$position, score=$score)"
    }
}
