/*
 * Forwards a frame result to the session config's onResult.
 */
package com.bribetra.dot.camera2

internal suspend fun stopLambda(owner: CaptureSession, command: FrameHandler.FrameResult) {
    owner.config.onResult(command)
}
