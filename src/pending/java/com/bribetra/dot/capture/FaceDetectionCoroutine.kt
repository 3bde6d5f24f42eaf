/*
 * Returns a copy of a detected face with its quality, attribute, image and template fields filled
 * from four computations. These run concurrently in the caller's coroutine scope, and each one
 * receives the shared query and options. Every other field of the face passed to the constructor
 * is kept as it was.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.face.detection.FaceDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class FaceDetectionCoroutine(
    private val source: DetectionOwner,
    private val options: CaptureOptions,
    private val query: FaceDetectionQuery,
    private val face: FaceDetector.Face
) {
    // The four parts are started together and then awaited one after another.
    suspend fun CoroutineScope.detect() : FaceDetector.Face {
        val deferredQuality = async { FaceQualityCoroutine(source, options, query) }
        val deferredAttribute = async { FaceFrameLambda(source, options, query, face) }
        val deferredImage = async { FaceDetectionCoroutine4(query, options, face) }
        val deferredTemplate = async { FaceAttributeLambda(source, options, query, face) }
        // Inside with(face), copy refers to the constructor's face. If any of the awaited
        // computations throws, no copy is built, and the failure cancels the scope's other
        // children.
        return with(face) {
            copy(
                quality = deferredQuality.await(),
                attribute = deferredAttribute.await(),
                image = deferredImage.await(),
                template = deferredTemplate.await(),
            )
        }
    }
}
