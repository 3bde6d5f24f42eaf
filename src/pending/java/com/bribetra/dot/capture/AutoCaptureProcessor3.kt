/*
 * Runs one auto-capture step per frame. The input is wrapped in a CapturedFrame and passed to
 * pipeline.openSession. Any detected face image is offered to overlay. A liveness check then runs
 * on the session's status image, or on the frame's own image once enough time has passed since the
 * first frame. The fields startTime, livenessResult and resultTypes carry state from call to call,
 * so each result reports the latest liveness outcome even for frames that did not run one.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera2.DataBinder
import com.bribetra.dot.camera2.CaptureSession
import com.bribetra.dot.capture2.AutoCapture
import com.bribetra.dot.capture2.BestFrameSelector
import com.bribetra.dot.capture2.CapturePhase
import com.bribetra.dot.capture2.Detector
import com.bribetra.dot.capture2.Emitter
import com.bribetra.dot.capture2.RequestEncoder
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.face.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.image.BgrRawImage

import kotlinx.coroutines.runBlocking

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.EmptyCoroutineContext

class AutoCaptureProcessor3(
    val host: CaptureController2,
    val pipeline: CaptureSource,
    val overlay: BestFrameSelector,
    val config: DataBinder,
    val eventSink: JpegImageEncoder,
    val resources: CaptureSession,
    val stateMachine: RequestEncoder,
    val notifier: Emitter
) : Detector {
    /**
     * Timestamp of the first frame seen by detect; it is set once and then serves as the origin
     * for the 20000 wait.
     */
    var startTime: Long? = null

    /**
     * Most recent liveness outcome; it stays null until a liveness image is evaluated and is then
     * kept for later frames.
     */
    var livenessResult: MagnifEyeLivenessResult? = null

    /**
     * Selection items reported with every result; the set starts empty and becomes a set holding
     * only LIVENESS after the first evaluation.
     */
    var resultTypes = setOf<AutoCapture.AutoCaptureResult.SelectionItem>()

    /**
     * Builds a message by adding base to each value in a byte array and decoding it, then always
     * throws IllegalStateException with that message, so none of the fields are cleared here.
     */
    override fun reset() {
        val base = Integer.parseInt("14")
        val message = byteArrayOf(
            (base + 70).toByte(), (base + 90).toByte(), (base + 87).toByte(), (base + 18).toByte(),
            (base + 85).toByte(), (base + 94).toByte(), (base + 97).toByte(), (base + 101).toByte(),
            (base + 87).toByte(), (base + 31).toByte(), (base + 103).toByte(), (base + 98).toByte(),
            (base + 18).toByte(), (base + 101).toByte(), (base + 102).toByte(), (base + 83).toByte(),
            (base + 102).toByte(), (base + 87).toByte(), (base + 18).toByte(), (base + 98).toByte(),
            (base + 90).toByte(), (base + 83).toByte(), (base + 101).toByte(), (base + 87).toByte(),
            (base + 18).toByte(), (base + 85).toByte(), (base + 83).toByte(), (base + 96).toByte(),
            (base + 18).toByte(), (base + 84).toByte(), (base + 87).toByte(), (base + 18).toByte(),
            (base + 101).toByte(), (base + 102).toByte(), (base + 83).toByte(), (base + 100).toByte(),
            (base + 102).toByte(), (base + 87).toByte(), (base + 86).toByte(), (base + 18).toByte(),
            (base + 97).toByte(), (base + 96).toByte(), (base + 94).toByte(), (base + 107).toByte(),
            (base + 18).toByte(), (base + 105).toByte(), (base + 90).toByte(), (base + 87).toByte(),
            (base + 96).toByte(), (base + 18).toByte(), (base + 102).toByte(), (base + 90).toByte(),
            (base + 87).toByte(), (base + 18).toByte(), (base + 85).toByte(), (base + 97).toByte(),
            (base + 96).toByte(), (base + 102).toByte(), (base + 100).toByte(), (base + 97).toByte(),
            (base + 94).toByte(), (base + 94).toByte(), (base + 87).toByte(), (base + 100).toByte(),
            (base + 18).toByte(), (base + 91).toByte(), (base + 101).toByte(), (base + 18).toByte(),
            (base + 91).toByte(), (base + 96).toByte(), (base + 18).toByte(), (base + 102).toByte(),
            (base + 90).toByte(), (base + 87).toByte(), (base + 18).toByte(), (base + 95).toByte(),
            (base + 91).toByte(), (base + 86).toByte(), (base + 86).toByte(), (base + 94).toByte(),
            (base + 87).toByte(), (base + 18).toByte(), (base + 98).toByte(), (base + 90).toByte(),
            (base + 83).toByte(), (base + 101).toByte(), (base + 87).toByte(), (base + 32).toByte()
        ).decodeToString()
        throw IllegalStateException(message)
    }

    override fun detect(input: AutoCapture.AutoCaptureInput): AutoCapture.AutoCaptureResult {
        val frame = CapturedFrame(input.timestamp, input.image, input.tiltAngles, input.captureResult, null)
        val processed = pipeline.openSession(frame)
        val faceAutoCaptureDetection = processed.autoCaptureDetection
        val face = faceAutoCaptureDetection.face
        val image = faceAutoCaptureDetection.bgrRawImage
        var detection: BgrRawImage? = image
        // Only frames with a face are offered to overlay, passing the detection image, the
        // validator identifiers and the position ratio.
        if (face != null) {
            val position = face.position
            val validatorIdentifiers = faceAutoCaptureDetection.validatorIdentifiers
            val rotationDegrees = position.sizeToImageShorterSideRatio
            overlay.offer(image, validatorIdentifiers, rotationDegrees)
        }
        val timestamp = input.timestamp
        if (startTime == null) {
            startTime = timestamp
        }
        val status = processed.status
        // A status image takes priority and is evaluated at once. With startTime 1000 and
        // timestamp 1500, a frame with a status still runs liveness, while one without is skipped
        // until timestamp reaches 21000.
        if (status != null) {
            detection = status.image
        } else {
            // Without a status, the frame image is used only once 20000 has passed since the first frame
            if (timestamp - startTime!! < 20000L) {
                detection = null
            }
        }
        val livenessImage = detection
        if (livenessImage != null) {
            // PROCESSING is signalled before the liveness call, which blocks the calling thread
            // through runBlocking until evaluateLiveness returns.
            val dispatcher = Emitter.Signal2.PROCESSING
            notifier.notifyState(dispatcher)
            livenessResult = runBlocking(EmptyCoroutineContext) {
                resources.evaluateLiveness(livenessImage)
            }

            // The set is replaced rather than added to, so it holds only LIVENESS no matter how
            // many evaluations run.
            resultTypes =
                setOf(AutoCapture.AutoCaptureResult.SelectionItem.LIVENESS)
            // Runs after every evaluated frame, passing host its own pendingRequests.
            host.setHandler(host.pendingRequests)
        }
        val phase: CapturePhase
        // The mapping depends on the ordinal order of processed.phase: 0 gives DETECTION, 1 gives
        // CAPTURE, and any other ordinal throws NoWhenBranchMatchedException after liveness has
        // already run.
        when (processed.phase.ordinal) {
            0 ->{
                phase = CapturePhase.DETECTION
            }
            1 ->{
                phase = CapturePhase.CAPTURE
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        // The result may carry a liveness value from an earlier frame, since livenessResult is
        // only overwritten when a new image is evaluated.
        val currentLiveness = livenessResult
        val currentResultTypes = resultTypes
        val autoCaptureResult = AutoCapture.AutoCaptureResult(
            faceAutoCaptureDetection,
            phase,
            currentLiveness,
            currentResultTypes,
        )
        return autoCaptureResult
    }
}
