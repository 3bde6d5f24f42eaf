/*
 * Invoking returns the face's frame; the owner, session and query are stored but not used here.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.face.detection.FaceDetector

class FaceFrameLambda(
    val owner: FaceDetectionAdapter,
    val session: QualityCheckMarker,
    val query: FaceDetectionQuery,
    val face: FaceDetector.Face,
) {

    suspend operator fun invoke() = face.frame

}
