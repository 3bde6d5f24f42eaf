package com.bribetra.dot.camera2

import android.hardware.camera2.CaptureResult
import com.bribetra.dot.core.geometry.RectangleDouble

/**
 * Processes one camera frame of a capture session and takes the result of the frame's analysis.
 */
interface FrameProcessor {

    fun process(request: FrameRequest): FrameOutput

    fun onResult(result: FrameResult)

    /** The frame to process, in the form its producer hands it over. */
    class FrameRequest(val info: Any?)

    /** What a session knows about the device, the frame and the frames before it. */
    data class FrameOutput(
        val name: String,
        val abis: List<String>,
        val settings: FrameSize,
        val region: RectangleDouble,
        val history: List<Any?>,
        val historiesByName: Map<String, List<Any?>>,
        val cachedData: ByteArray,
        val frame: Any?,
    )

    /** The analysed frame's bytes, its camera capture result, whether it was accepted, and when. */
    class FrameResult(
        val data: ByteArray,
        val captureResult: CaptureResult?,
        val complete: Boolean,
        val timestamp: Long = System.currentTimeMillis(),
    )
}
