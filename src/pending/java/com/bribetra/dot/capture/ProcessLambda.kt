package com.bribetra.dot.capture

import com.bribetra.dot.camera2.FrameProcessor
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object that ignores its scope and returns what the owner's frame store produces
 * for the request fixed at construction.
 */
class ProcessLambda(val owner: FaceAutoCaptureSession, val request: FrameProcessor.FrameRequest) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = owner.frameStore.process(request)
        return result
    }

}
