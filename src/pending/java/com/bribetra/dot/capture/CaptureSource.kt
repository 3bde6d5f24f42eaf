/*
 * Drives a per-frame auto-capture session. Each frame goes through the detection pipeline, and
 * counters track how long the region list has stayed empty. When the run reaches minFrames the
 * phase switches to candidate selection. Once minDuration has passed since then, the stored
 * candidate is turned into a result job. Every frame is also reported to the frame store. After
 * the selection frame is fixed, any further openSession call throws, and close releases the
 * pipeline according to its runtime type.
 */
package com.bribetra.dot.capture

import android.content.Context
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import com.bribetra.dot.camera2.DataBinder
import com.bribetra.dot.camera2.FrameProcessor
import com.bribetra.dot.camera2.SessionDataBinder
import com.bribetra.dot.capture2.Emitter
import com.bribetra.dot.capture2.ProtoCaptureEncoder
import com.bribetra.dot.client.LongDeltaCounter
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.convert.YuvCropper
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.commons.autocapture.Phase
import com.bribetra.dot.face.detection.FaceDetectionQuery

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit


import kotlinx.coroutines.runBlocking

class CaptureSource (
    private val context: Context,
    private val minFrames: Int,
    private val minDuration: Int,
    private val detectionQuery: FaceDetectionQuery,
    private val frameSource: DetectionPipeline,
    sessionListener: SessionDataBinder?,
    private val updateCondition: (DetectionResult, DetectionResult) -> Boolean,
    private val faceSelector: FaceDetectionAdapter,
    private val analyzer: JpegImageEncoder,
    private val frameStore: FrameProcessor,
    private val eventLogger: ProtoCaptureEncoder,
    private val sessionState: LongDeltaCounter,
    private val imageConverter: YuvCropper,
    private val progressReporter: Emitter
) : CaptureSession {

    private val sessionListener: DataBinder? = sessionListener

    /**
     * Count of frames processed so far, so the first frame is number 1; it supplies the frame
     * numbers recorded for the candidate start and the selection.
     */
    private var frameCount = 0
    private var lastTimestamp: Long? = null
    /**
     * Length of the current run of frames whose region list is empty; any frame with a region
     * resets it to 0.
     */
    private var noFaceFrameCount = 0
    /**
     * Frame number and timestamp at which the empty run first reached minFrames; they are set
     * once, never cleared, and switch the phase to candidate selection.
     */
    private var candidateStartFrame: Int? = null
    private var candidateStartTime: Long? = null
    /**
     * Frame number at which the elapsed candidate time reached minDuration; once it is set,
     * openSession only throws.
     */
    private var selectionFrame: Int? = null
    /**
     * Most recent stored candidate: a detection result plus an optional cropped image.
     */
    private var lastCandidate: SessionKey? = null

    // Releases the pipeline in the way its resource type requires
    override fun close() {
        // Picks the release call from the pipeline's runtime type; the AutoCloseable check comes
        // first, so a pipeline matching several types is closed that way.
        when (frameSource) {
            is AutoCloseable -> frameSource.close()
            is ExecutorService -> {
                val service = frameSource
                // The shared common pool is never shut down, and an already terminated executor is
                // left alone.
                if (service !== ForkJoinPool.commonPool() && !service.isTerminated) {
                    service.shutdown()
                    var interrupted = false
                    // Waits in one-day slices until the executor terminates. The first interrupt
                    // escalates to shutdownNow, later interrupts only keep the wait going, and the
                    // thread's interrupt flag is restored once after termination.
                    while (!service.isTerminated) {
                        try {
                            service.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                service.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            is TypedArray -> frameSource.recycle()
            is MediaMetadataRetriever -> frameSource.release()
            is MediaDrm -> frameSource.release()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Processes one frame. The method runs detection, updates the run counters, keeps or drops the
     * candidate, reports the frame and returns state. The status in that state is non-null only on
     * the frame that fixes the selection.
     */
    override fun openSession(capturedFrame: CapturedFrame): AutoCaptureState {
        val frame = capturedFrame.image
        val timestamp = capturedFrame.timestamp
        reportDiagnostic(DiagnosticCode.FACE_AUTO_CAPTURE)
        if (selectionFrame == null) {
            // The session start timestamp is overwritten with each accepted frame's timestamp
            // before advance() reads the metrics below.
            sessionState.startTimestamp = timestamp
            sessionListener?.registerResources(context)
            val tiltAngles = capturedFrame.tiltAngles
            val timedFrame = TimedFrame(timestamp, frame, tiltAngles)
            val faceDetections = frameSource.process(timedFrame)

            val imageProxy = capturedFrame.imageProxy

            frameCount++
            lastTimestamp = timestamp

            val faces = faceDetections.regions
            if (faces.isEmpty()) {
                noFaceFrameCount++
            } else {
                noFaceFrameCount = 0
            }

            // Example with minFrames = 3: frames 1 to 3 have empty region lists, so on frame 3 the
            // count becomes 3 and frame 3 and its timestamp are recorded. With minFrames = 0, the
            // first frame that has a region starts it instead.
            if (candidateStartFrame == null && noFaceFrameCount == minFrames) {
                candidateStartFrame = frameCount
                candidateStartTime = lastTimestamp
            }

            val candidateStartTime = candidateStartTime
            // Time since the candidate start, in the units of the frame timestamps; it stays null
            // until the start is recorded. Example: start 1000, current 1600 and minDuration 500
            // give 600, so this frame becomes the selection frame.
            val elapsedMs = candidateStartTime?.let { lastTimestamp!! - it }

            if (selectionFrame == null && elapsedMs != null && elapsedMs >= minDuration) {
                selectionFrame = frameCount
            }

            CameraFrame(faceDetections, imageProxy)

            // While the region list is empty, the candidate is replaced if none is stored yet or
            // if updateCondition accepts the new detection against the stored candidate's source.
            // The crop is null when the frame has no image proxy.
            if (faces.isEmpty()) {
                val lastCandidate = lastCandidate
                val isSamePerson = lastCandidate == null || updateCondition(faceDetections, lastCandidate.source)
                if (isSamePerson) {
                    val jpegBytes = if (imageProxy != null) {
                        imageConverter.crop(imageProxy)
                    } else null
                    this.lastCandidate = SessionKey(faceDetections, jpegBytes)
                }
            } else {
                // A frame with regions drops the candidate only before the candidate start is
                // recorded; after that, the last stored candidate is kept.
                if (candidateStartFrame == null) {
                    this.lastCandidate = null
                }
            }

            // The frame counts as successful unless this issue was reported for it
            val issueKeyOffset = Integer.parseInt("-8")
            frameStore.onResult(
                FrameProcessor.FrameResult(
                    frame.bytes,
                    capturedFrame.captureResult,
                    !faces.contains(
                        String(
                            byteArrayOf(
                                (issueKeyOffset + 78).toByte(), (issueKeyOffset + 73).toByte(),
                                (issueKeyOffset + 75).toByte(), (issueKeyOffset + 77).toByte(),
                                (issueKeyOffset + 103).toByte(), (issueKeyOffset + 86).toByte(),
                                (issueKeyOffset + 87).toByte(), (issueKeyOffset + 92).toByte(),
                                (issueKeyOffset + 103).toByte(), (issueKeyOffset + 76).toByte(),
                                (issueKeyOffset + 77).toByte(), (issueKeyOffset + 92).toByte(),
                                (issueKeyOffset + 77).toByte(), (issueKeyOffset + 75).toByte(),
                                (issueKeyOffset + 92).toByte(), (issueKeyOffset + 77).toByte(),
                                (issueKeyOffset + 76).toByte()
                            )
                        )
                    ),
                    capturedFrame.timestamp
                )
            )

            // Metrics from advance() are paired with this frame's detections in the returned info.
            val metrics = sessionState.advance()
            val info = FaceAutoCaptureDetection(faceDetections, metrics)

            val phase = if (candidateStartFrame != null) {
                Phase.CANDIDATE_SELECTION
            } else {
                Phase.PRE_CANDIDATE_SELECTION
            }

            val status = if (selectionFrame != null) {
                // A stored candidate is required by the time the selection frame is set; otherwise
                // the non-null assertion throws.
                val candidate = lastCandidate!!
                val source = candidate.source
                val options = candidate.options
                val image = source.image
                val rect = source.query
                // A face is re-detected with the session's query only when the candidate's source
                // carries a query rectangle, and then the source's face must be non-null.
                val detectedFace = if (rect != null) {
                    val face = source.faceDetection.face!!
                    faceSelector.detectWithQuery(face, rect, detectionQuery)
                } else null

                // The selection signal is emitted at most once per session, because the next call
                // fails before reaching this point.
                progressReporter.emit(Emitter.Signal2.CANDIDATE_SELECTED)

                // runBlocking holds the calling thread until the block returns the result job.
                runBlocking {
                    FaceDetectionJob(detectedFace, image, options)
                }
            } else null

            return AutoCaptureState(info, phase, status)
        }
        // This branch is reached on every call after the selection frame is set, and error raises
        // IllegalStateException with the message built below.
        val messageOffset = Integer.parseInt("116")
        error(
            String(
                byteArrayOf(
                    (messageOffset - 32).toByte(), (messageOffset - 12).toByte(), (messageOffset - 15).toByte(),
                    (messageOffset - 84).toByte(), (messageOffset - 14).toByte(), (messageOffset - 19).toByte(),
                    (messageOffset - 17).toByte(), (messageOffset - 15).toByte(), (messageOffset - 84).toByte(),
                    (messageOffset - 19).toByte(), (messageOffset + 1).toByte(), messageOffset.toByte(),
                    (messageOffset - 5).toByte(), (messageOffset - 84).toByte(), (messageOffset - 17).toByte(),
                    (messageOffset - 19).toByte(), (messageOffset - 4).toByte(), messageOffset.toByte(),
                    (messageOffset + 1).toByte(), (messageOffset - 2).toByte(), (messageOffset - 15).toByte(),
                    (messageOffset - 84).toByte(), (messageOffset - 4).toByte(), (messageOffset - 2).toByte(),
                    (messageOffset - 5).toByte(), (messageOffset - 17).toByte(), (messageOffset - 15).toByte(),
                    (messageOffset - 1).toByte(), (messageOffset - 1).toByte(), (messageOffset - 84).toByte(),
                    (messageOffset - 11).toByte(), (messageOffset - 1).toByte(), (messageOffset - 84).toByte(),
                    (messageOffset - 19).toByte(), (messageOffset - 8).toByte(), (messageOffset - 2).toByte(),
                    (messageOffset - 15).toByte(), (messageOffset - 19).toByte(), (messageOffset - 16).toByte(),
                    (messageOffset + 5).toByte(), (messageOffset - 84).toByte(), (messageOffset - 14).toByte(),
                    (messageOffset - 11).toByte(), (messageOffset - 6).toByte(), (messageOffset - 11).toByte(),
                    (messageOffset - 1).toByte(), (messageOffset - 12).toByte(), (messageOffset - 15).toByte(),
                    (messageOffset - 16).toByte(), (messageOffset - 70).toByte()
                )
            )
        )
    }
}
