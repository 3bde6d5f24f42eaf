/*
 * Turns each camera frame into a SmileCaptureState. The frame is wrapped as a CapturedFrame,
 * processed by a lazily built engine, checked for a marker string in the detection, and then used
 * to pick an image on which smile liveness is evaluated. State kept across calls includes the
 * first frame's timestamp, a flag so the SMILE tag is raised once, and the latest smile result,
 * which later frames return again. close releases the engine only if it was built, choosing the
 * release step by its runtime type.
 */
package com.bribetra.dot.capture

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import com.bribetra.dot.camera2.CaptureSession
import com.bribetra.dot.camera2.DataBinder
import com.bribetra.dot.capture2.Emitter
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.face.commons.autocapture.Phase
import com.bribetra.dot.face.liveness.smile.SmileLivenessResult
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

internal class FaceCaptureSession(
    private val sessionState: TrackingEngine,
    private val eventBus: DetectionOwner,
    private val listener: DataBinder,
    private val tracker: TransitionTracker,
    private val imageSource: JpegImageEncoder,
    private val config: CaptureSession,
    private val analyzer: SourceHolder,
    private val eventLog: Emitter,
) : SessionProvider {

    /**
     * Timestamp of the first frame seen, and the base for the fallback delay.
     */
    private var startTimestamp: Long? = null
    private var smileStarted: Boolean = false
    /**
     * Last liveness result, returned on every later frame until a new image replaces it.
     */
    private var smileResult: SmileLivenessResult? = null

    private val frameBuffer = FrameBuffer()
    private val lazyEngine = lazy(FaceDetectionRequestLambda(this))

    private var activeTags: Set<Any> = emptySet()

    override fun openSession(frame: CaptureFrame): SmileCaptureState {
        val capturedFrame = CapturedFrame(
            frame.timestamp,
            frame.image,
            frame.tiltAngles,
            frame.captureResult,
            null,
        )

        // The first call here builds the engine through FaceDetectionRequestLambda, and later
        // calls reuse it.
        val autoCaptureState: AutoCaptureState = lazyEngine.value.process(capturedFrame)

        val timestamp = frame.timestamp
        if (startTimestamp == null) {
            startTimestamp = timestamp
        }

        val detection = autoCaptureState.detection

        val seed = "49".toInt()
        // True when detection.d contains a fixed string built from seed-relative bytes.
        val listed = detection.d.contains(
            byteArrayOf(
                (seed + 21).toByte(), (seed + 16).toByte(), (seed + 18).toByte(), (seed + 20).toByte(),
                (seed + 46).toByte(), (seed + 29).toByte(), (seed + 30).toByte(), (seed + 35).toByte(),
                (seed + 46).toByte(), (seed + 19).toByte(), (seed + 20).toByte(), (seed + 35).toByte(),
                (seed + 20).toByte(), (seed + 18).toByte(), (seed + 35).toByte(), (seed + 20).toByte(),
                (seed + 19).toByte(),
            ).decodeToString()
        )

        // Records the inverse of the match for this timestamp.
        tracker.record(timestamp, !listed)

        // SMILE is tagged only on the first matching frame; later frames clear the tags even when
        // they match again.
        if (listed && !smileStarted) {
            smileStarted = true
            activeTags = setOf(CaptureMode.SMILE)
        } else {
            activeTags = emptySet()
        }

        val status = autoCaptureState.status
        val image =
            if (status != null) {
                status.image
            } else {
                // Non-null here because the first frame sets it above. With a start of 1000, a
                // frame at 10999 gives 9999 and no image, while a frame at 11000 falls back to
                // detection.a.
                val startedAt = startTimestamp!!
                // Fall back to the detected image once the session has run for 10 seconds
                if (timestamp - startedAt < 10_000L) {
                    null
                } else {
                    detection.a
                }
            }

        if (image != null) {
            eventLog.emit(Emitter.Signal.IMAGE_CAPTURED)

            // Blocks the calling thread until liveness evaluation on the chosen image finishes.
            smileResult = runBlocking(EmptyCoroutineContext) {
                evaluateSmileLiveness(this@FaceCaptureSession, image)
            }
            // Copies the state's buffer into current after each captured image.
            val registerScaledFit = sessionState.buffer
            sessionState.current = registerScaledFit
        }

        // Maps the engine's phase to the reported stage; the when covers both phases.
        val currentCaptureMode =
            when (autoCaptureState.phase) {
                Phase.BLINK -> CaptureStage.BLINK

                Phase.SMILE -> CaptureStage.SMILE
            }

        return SmileCaptureState(
            detection = autoCaptureState.detection,
            currentCaptureMode,
            smileResult,
            activeTags = activeTags,
        )
    }

    /**
     * Does nothing if no frame was processed, since the engine is then never built.
     */
    override fun close() {
        if (lazyEngine.isInitialized()) {

            when (val value = lazyEngine.value) {
                is AutoCloseable -> {
                    value.close()
                }

                is ExecutorService -> {
                    // The shared common pool is left running.
                    if (value !== ForkJoinPool.commonPool()) {

                        var terminated = value.isTerminated
                        if (!terminated) {

                            value.shutdown()

                            var afterShutdown = false
                            while (!terminated) {
                                try {
                                    // Waits in one-day steps until termination. The first
                                    // interrupt triggers shutdownNow, and the loop keeps waiting.
                                    terminated = value.awaitTermination(1, TimeUnit.DAYS)
                                } catch (interruptedException: InterruptedException) {
                                    if (!afterShutdown) {

                                        afterShutdown = true
                                        value.shutdownNow()
                                    }
                                }
                            }

                            // Restores the interrupt flag that the caught exception cleared.
                            if (afterShutdown) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }

                is TypedArray -> {
                    value.recycle()
                }

                is MediaMetadataRetriever -> {
                    value.release()
                }

                is MediaDrm -> {
                    value.release()
                }

                else -> {
                    // Any engine type not listed above makes close fail.
                    throw IllegalArgumentException()
                }
            }
        }
    }
}
