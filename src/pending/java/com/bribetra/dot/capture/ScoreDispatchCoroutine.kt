/*
 * Builds a frame request from the state's image size and computes the result on the Default
 * dispatcher.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.FrameProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubmissionService.dispatchScore(threshold: Double?): FrameProcessor.Result? {
    // Throws NullPointerException when the image size is unset.
    val frame = state.imageSize!!.params
    val request = FrameProcessor.FrameRequest(frame)
    return withContext(Dispatchers.Default) {
        buildResult(threshold, request)
    }
}
