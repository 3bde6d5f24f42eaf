package com.bribetra.dot.camera2

/** Turns the rotated size of a bound camera stream into the frame size a capture session records. */
object FrameResultFactory {
    @JvmStatic
    internal fun toFrameResult(region: RotatedFrameSize): FrameSize = FrameSize(region.rotationDegrees, region.size)
}
