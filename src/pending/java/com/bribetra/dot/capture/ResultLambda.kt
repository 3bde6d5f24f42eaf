package com.bribetra.dot.capture

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object that returns the owner's capture result value, or null when no result is
 * set.
 */
class ResultLambda(val owner: FaceCaptureSession) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val captureResult = owner.captureResult
        return captureResult?.get()
    }
}
