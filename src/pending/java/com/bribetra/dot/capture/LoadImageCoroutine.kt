/*
 * Processes the captured frame's image with the service's image processor and returns the result.
 */
package com.bribetra.dot.capture

import kotlinx.coroutines.CoroutineScope

class LoadImageCoroutine(
    val service: SubmissionService,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val imageProcessor = service.imageProcessor
        // Requires a frame to have been captured; throws NullPointerException otherwise.
        val frame = service.state.capturedFrame!!
        val image = frame.image
        return imageProcessor.process(image)
    }
}
