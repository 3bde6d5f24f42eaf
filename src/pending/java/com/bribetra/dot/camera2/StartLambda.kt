/*
 * Forwards a frame request to the session config's process and returns its result.
 */
package com.bribetra.dot.camera2

internal suspend fun startLambda(owner: CaptureSession, command: FrameHandler.FrameRequest): Any? {
    return owner.config.process(command)
}
