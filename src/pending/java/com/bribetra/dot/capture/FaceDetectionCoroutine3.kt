/*
 * Runs the face detection routine for one face and query off the caller's thread. It suspends the
 * caller until the work finishes.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.face.detection.FaceDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FaceDetectionCoroutine3(
    adapter: FaceDetectionAdapter,
    marker: QualityCheckMarker,
    query: FaceDetectionQuery,
    face: FaceDetector.Face) {

    private val adapter = adapter
    private val marker = marker
    private val query = query
    private val face = face

    /**
     * The result of faceDetectionCoroutine is returned unchanged once the work on the default
     * dispatcher completes.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {

        // Detection runs on the default dispatcher
        return withContext(Dispatchers.Default) {
            faceDetectionCoroutine(
                adapter,
                marker,
                query,
                face
            )
        }
    }

}
