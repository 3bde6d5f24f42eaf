/*
 * Runs one eye-gaze capture step per camera frame. It analyzes the frame, decides whether to pair
 * the frame's image with the next target taken from the session queue, and switches the session's
 * strategy between its frame source and its sampler. Corner/image pairs accumulate in
 * collectedCorners across calls, and maxCornerIndex keeps the highest rotation reached. Every call
 * publishes a FrameCaptured event, and when the analyzer reports mirrored it computes a liveness
 * result from all collected pairs. The returned state carries the detection, the next queued
 * target and how many targets remain.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.CameraEvent
import com.bribetra.dot.camera2.CaptureSession
import com.bribetra.dot.camera2.DataBinder
import com.bribetra.dot.capture2.Emitter
import com.bribetra.dot.client.DeltaResult
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessResult
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

internal class CaptureFrameProcessor(@JvmField val state: CaptureSession2, @JvmField val analyzer: FrameProcessor, @JvmField val config: DataBinder, @JvmField val faceSettings: JpegImageEncoder, @JvmField val eventPublisher: CaptureSession, @JvmField val autoCaptureConfig: FaceSourceHolder, @JvmField val statusRecorder: Emitter) : CaptureStep {
    // Highest rotation seen so far; a higher one moves on to the next corner.
    @JvmField
    var maxCornerIndex: Int = 0

    /**
     * Corner/image pairs in the order they were taken; the whole list is passed to processCapture
     * once a frame comes back mirrored.
     */
    @JvmField
    val collectedCorners: ArrayList<CornerImagePair> = ArrayList()

    /**
     * Always throws IllegalStateException, so a caller cannot reuse this step by resetting it.
     */
    override fun reset() {
        val seed = Integer.parseInt("106")
        throw IllegalStateException(String(byteArrayOf(
            (seed - 39).toByte(), (seed - 9).toByte(), (seed + 4).toByte(), (seed + 4).toByte(), (seed + 5).toByte(),
            (seed + 10).toByte(), (seed - 74).toByte(), (seed + 8).toByte(), (seed - 5).toByte(), (seed + 7).toByte(),
            (seed + 11).toByte(), (seed - 5).toByte(), (seed + 9).toByte(), (seed + 10).toByte(), (seed - 74).toByte(),
            (seed + 9).toByte(), (seed - 5).toByte(), (seed - 3).toByte(), (seed + 3).toByte(), (seed - 5).toByte(),
            (seed + 4).toByte(), (seed + 10).toByte(), (seed - 74).toByte(), (seed - 7).toByte(), (seed - 9).toByte(),
            (seed + 6).toByte(), (seed + 10).toByte(), (seed + 11).toByte(), (seed + 8).toByte(), (seed - 5).toByte(),
            (seed - 74).toByte(), (seed - 1).toByte(), (seed + 4).toByte(), (seed - 74).toByte(), (seed + 9).toByte(),
            (seed - 5).toByte(), (seed - 3).toByte(), (seed + 3).toByte(), (seed - 5).toByte(), (seed + 4).toByte(),
            (seed + 10).toByte(), (seed - 74).toByte(), (seed - 7).toByte(), (seed - 9).toByte(), (seed + 6).toByte(),
            (seed + 10).toByte(), (seed + 11).toByte(), (seed + 8).toByte(), (seed - 5).toByte(), (seed - 74).toByte(),
            (seed + 9).toByte(), (seed + 10).toByte(), (seed - 9).toByte(), (seed + 10).toByte(), (seed - 5).toByte(),
            (seed - 60).toByte()
        )))
    }

    override fun createStep(sample: FrameMetadata2): AutoCaptureEyeGazeState {
        val timestampUs = sample.timestamp
        val image = sample.image
        val tiltAngles = sample.tiltAngles
        val input = CaptureFrameInput(timestampUs, image, tiltAngles)
        val result = analyzer.processFrame(input)
        val landmarks = result.landmarks
        val mirrored = result.mirrored
        val collectedCorners = this.collectedCorners
        val session = this.state
        // A mirrored frame always takes the next target from the queue, pairs it with this image
        // and hands over to the sampler, with no time check.
        if (mirrored) {
            val target = session.queue.remove()!!
            collectedCorners.add(CornerImagePair(target, image))
            session.setStrategy(session.sampler)
        } else {
            val seed = Integer.parseInt("-37")
            if (!landmarks.contains(String(byteArrayOf(
                    (seed + 107).toByte(), (seed + 102).toByte(), (seed + 104).toByte(), (seed + 106).toByte(),
                    (seed + 132).toByte(), (seed + 115).toByte(), (seed + 116).toByte(), (seed + 121).toByte(),
                    (seed + 132).toByte(), (seed + 105).toByte(), (seed + 106).toByte(), (seed + 121).toByte(),
                    (seed + 106).toByte(), (seed + 104).toByte(), (seed + 121).toByte(), (seed + 106).toByte(),
                    (seed + 105).toByte()
                )))) {
                // Worked example: with startTime 1000, a frame at 1200 with rotation 2 and
                // maxCornerIndex 0 is within 350, so maxCornerIndex becomes 2 and a corner is
                // taken. A later frame at 1400 with rotation 2 is past 350 with a corner already
                // collected, so it takes the next corner too.
                val startTime = session.startTime
                val frameSource = session.frameSource
                val sampler = session.sampler
                val queue = session.queue
                // Once 350 ms passed without any collected corner, hand over to the sampler.
                if (timestampUs - startTime <= 350L || !collectedCorners.isEmpty()) {
                    if (!mirrored && result.rotation > this.maxCornerIndex) {
                        this.maxCornerIndex = result.rotation
                        val target = queue.remove()!!
                        collectedCorners.add(CornerImagePair(target, image))
                        // Stays on the frame source while targets remain and switches to the
                        // sampler once this removal has emptied the queue.
                        session.setStrategy(if (queue.isEmpty()) sampler else frameSource)
                    } else if (timestampUs - session.startTime > 350L && !collectedCorners.isEmpty()) {
                        val target = queue.remove()!!
                        collectedCorners.add(CornerImagePair(target, image))
                        session.setStrategy(if (queue.isEmpty()) sampler else frameSource)
                    }
                } else {
                    // Past 350 with no corner collected yet.
                    session.setStrategy(session.sampler)
                }
            } else {
                // Reached when landmarks contain the checked string; the frame is not paired and
                // control goes to the sampler.
                session.setStrategy(session.sampler)
            }
        }

        val imageBytes = image.bytes
        val captureResult = sample.captureResult
        val seed = Integer.parseInt("65")
        // status is true only when landmarks lack this second string; it travels in the
        // FrameCaptured event published below for every frame, mirrored or not.
        val status = !landmarks.contains(String(byteArrayOf(
            (seed + 5).toByte(), seed.toByte(), (seed + 2).toByte(), (seed + 4).toByte(), (seed + 30).toByte(),
            (seed + 13).toByte(), (seed + 14).toByte(), (seed + 19).toByte(), (seed + 30).toByte(),
            (seed + 3).toByte(), (seed + 4).toByte(), (seed + 19).toByte(), (seed + 4).toByte(),
            (seed + 2).toByte(), (seed + 19).toByte(), (seed + 4).toByte(), (seed + 3).toByte()
        )))
        val captureTimestampNs = sample.timestamp
        val frameCaptured = CameraEvent.FrameCaptured(imageBytes, captureResult, status, captureTimestampNs)
        this.eventPublisher.onResult(frameCaptured)
        var livenessResult: EyeGazeLivenessResult? = null
        if (mirrored) {
            this.statusRecorder.emit(Emitter.Signal2.SilentSignal)
            // Synchronously compute liveness result.
            val quality = result.quality
            // runBlocking holds the calling thread until processCapture finishes, so the step
            // returns only with the liveness result in hand.
            livenessResult = runBlocking(EmptyCoroutineContext) {
                analyzer.processCapture(config, collectedCorners, quality).liveness
            }
        }
        val detection = FaceAutoCaptureDetection(result, DeltaResult(null))
        // Read after any removal above, so target2 and remaining describe the queue as this frame
        // left it.
        val target2 = session.queue.peek()
        val remaining = session.queue.size
        return AutoCaptureEyeGazeState(detection, CapturePhase.EYE_GAZE, target2, remaining, livenessResult)
    }
}
