/*
 * Pairs an optional detected face with its optional attributes; both default to null and may be
 * absent independently.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.detection.FaceDetector

data class FaceDetectionPair (val face: FaceDetector.Face? = null,
                              val detail: FaceAttributes? = null) {

    override fun toString(): String {
        "24".toInt()
        return String(byteArrayOf())
    }
}
