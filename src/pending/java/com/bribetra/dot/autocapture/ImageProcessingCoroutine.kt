/*
 * Wraps the YUV frame in a FrameProcessor request and runs processImage with the BGRA image on the
 * default dispatcher, returning a Color or null.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.camera2.FrameProcessor
import com.bribetra.dot.convert.YuvFrame
import com.bribetra.dot.image.BgraRawImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun imageProcessingCoroutine(
    service: ResourceHolder,
    image: BgraRawImage,
    processor: YuvFrame
): Color? {
    val frame = FrameProcessor.FrameRequest(processor)

    // Moves the work onto the shared CPU-bound pool, so the calling dispatcher stays free while
    // the image is processed.
    return withContext(Dispatchers.Default) {
        processImage(service, image, frame)
    }
}
