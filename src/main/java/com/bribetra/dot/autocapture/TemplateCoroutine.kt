/*
 * Hands the frame request to the session's engine and returns its output.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.camera2.FrameProcessor

internal suspend fun template(session: ResourceHolder, request: FrameProcessor.FrameRequest): FrameProcessor.FrameOutput =
  session.engine.process(request)
