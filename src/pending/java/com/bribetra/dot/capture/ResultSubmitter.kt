/*
 * Publishes one fixed frame request through the processor's event publisher, and submit returns
 * whatever publish returns.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.FrameProcessor

internal class ResultSubmitter(
    private val service: CaptureFrameProcessor,
    private val request: FrameProcessor.FrameRequest
) {

    fun submit() =
            service.eventPublisher.publish(request)
}
