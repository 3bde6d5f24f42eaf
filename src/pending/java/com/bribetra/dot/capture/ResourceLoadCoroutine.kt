/*
 * Suspending callable that loads the pipeline's resources for one frame request and returns the
 * loaded result; it must be called from a coroutine.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.FrameProcessor

class ResourceLoadCoroutine(
    detectionPipeline: DetectionPipeline,
    frameRequest: FrameProcessor.FrameRequest
) {

    val _detectionPipeline: DetectionPipeline = detectionPipeline
    val _frameRequest: FrameProcessor.FrameRequest = frameRequest

    suspend operator fun invoke(): Any? {
        val detectionPipeline = _detectionPipeline
        val frameRequest = _frameRequest
        return detectionPipeline.resources.load(frameRequest)
    }
}
