/*
 * Holds one capture run: it builds its helper objects from the shared frame processor and capture
 * configuration, passing itself to those that take the session, and keeps the current step in
 * strategy. Each frame's metadata goes through evaluate to that step, and setStrategy swaps in the
 * next one. A run always starts with an InitialCaptureStep, and closing the session closes the
 * tracking context of resources.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.CaptureSession
import com.bribetra.dot.camera2.VideoRecorderController
import com.bribetra.dot.capture2.Emitter
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.convert.YuvCropper
import java.util.LinkedList

class CaptureSession2(
    val config: DetectionRequest,
    val resources: FrameProcessor,
    recorder: VideoRecorderController,
    imageEncoder: JpegImageEncoder,
    captureConfig: CaptureSession,
    faceSourceHolder: FaceSourceHolder,
    faceEncoder: YuvCropper,
    emitter: Emitter,
) : AutoCloseable {

    val frameSource = AutoCaptureStep(this, resources, captureConfig)
    val detector = GazeFrameProcessor(this, resources)
    val analyzer = CaptureFrameProcessor(
        this,
        resources,
        recorder,
        imageEncoder,
        captureConfig,
        faceSourceHolder,
        emitter,
    )
    val sampler = UnsupportedCaptureStep()

    var lastSignature: LivenessInput? = null

    var lastActionTimestamp: Long = 0L

    val queue: LinkedList<Any?>

    @JvmField
    var strategy: CaptureStep

    init {
        // The queue starts with an empty slot ahead of the configured items.
        val empty: Any? = null
        // The leading null slot makes the queue one longer than config.items, so two configured
        // items give a queue of size 3 with the items at indices 1 and 2.
        queue = LinkedList(listOf(empty).plus(config.items))
        // strategy is assigned after queue, so the first step is created once the queue already
        // exists.
        strategy = InitialCaptureStep(this, resources, recorder, captureConfig, faceEncoder)
    }

    fun evaluate(sample: FrameMetadata2): AutoCaptureEyeGazeState {
        return strategy.createStep(sample)
    }

    fun setStrategy(next: CaptureStep) {
        strategy = next
    }

    override fun close() {
        resources.trackingContext.close()
    }
}
