/*
 * Callable that reads the pipeline's config bytes on each call, returning null when no config is
 * set.
 */
package com.bribetra.dot.capture

class DelegateCoroutine(detectionPipeline: DetectionPipeline) {

    val _detectionPipeline: DetectionPipeline = detectionPipeline

    operator fun invoke(): Any? {
        val detectionPipeline = _detectionPipeline
        val config = detectionPipeline.config
        return config?.readBytes()
    }
}
