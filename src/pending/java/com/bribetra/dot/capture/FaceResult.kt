/*
 * Holds one ranked face result; the rank-only constructor builds a disabled entry with no face,
 * attributes or threshold.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.detection.FaceDetector

public data class FaceResult(public val face: FaceDetector.Face?, public val faceAttributes: FaceAttributes?, public val rank: Int, public val threshold: Double?, public val enabled: Boolean) {
    public constructor(rank: Int): this(null, null, rank, null, false)

    override fun toString(): String = byteArrayOf().decodeToString()
}
