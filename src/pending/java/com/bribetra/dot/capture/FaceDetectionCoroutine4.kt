/*
 * Wraps a detected face, a detection query and a quality-check holder as a suspend function of a
 * coroutine scope.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.face.detection.FaceDetector
import kotlinx.coroutines.CoroutineScope

class FaceDetectionCoroutine4(
    val query: FaceDetectionQuery,
    val holder: QualityCheckMarker,
    val face: FaceDetector.Face,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns the face's details directly, without suspending.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = face.details
}
