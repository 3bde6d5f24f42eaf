/*
 * Runs a face liveness capture over camera frames. reset() builds the detection, liveness and
 * presence stages and a controller from captureConfig, then stores them in a new ManagedSession.
 * onImage() handles a frame only while lifecycle.actionDone is set. It pauses the lifecycle, sends
 * the frame to the controller's active capture, records timing, routes liveness events and emits
 * the result on state2. captureConfig must be assigned before reset(), and reset() must run before
 * onImage() or close(), because those read captureSession.
 */
package com.bribetra.dot.capture

import android.content.Context
import androidx.camera.core.SettableImageProxy
import androidx.camera.video.Recorder
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.CameraLifecycle
import com.bribetra.dot.camera2.CameraTaskBase
import com.bribetra.dot.capture.CaptureController
import com.bribetra.dot.camera2.FrameMapperFactory
import com.bribetra.dot.camera2.VideoRecordingFactory
import com.bribetra.dot.capture2.AutoCapture
import com.bribetra.dot.capture2.CaptureFrame
import com.bribetra.dot.capture2.CapturePhase
import com.bribetra.dot.capture2.CaptureState2
import com.bribetra.dot.capture2.DetectionRecord
import com.bribetra.dot.capture2.EventHandler
import com.bribetra.dot.capture2.EventRouterFactory
import com.bribetra.dot.capture2.Limits
import com.bribetra.dot.capture2.ProcessingUiController
import com.bribetra.dot.capture2.RequestEncoder
import com.bribetra.dot.capture2.ResourceCloser
import com.bribetra.dot.capture2.SessionReporterFactory
import com.bribetra.dot.capture2.TrackingMetrics
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.crypto.CryptoMessageBuilderFactory
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.face.image.BgrRawImageFactory
import com.bribetra.dot.face.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.client.Stopwatch
import com.bribetra.dot.metrics.TrackerFactory
import com.bribetra.dot.metrics.TrackerInput
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.collections.SetsKt

/**
 * Serves as both the camera frame task and the ProcessingUiController that receives tilt changes,
 * which it keeps in results.
 */
class LivenessVideoAnalyzer(

    lifecycle: CameraLifecycle,
    executor: ExecutorService,
    scope: CoroutineScope,
    val context: Context,

    val intervalRange: IntervalDouble,

    val imageSize: ImageSize,
    val scaleType: CameraPreviewScaleType,

    val detectionQuery: FaceDetectionQuery,

    val recorder: Recorder?,

) : CameraTaskBase(lifecycle, scope, executor),
    ProcessingUiController {
    /**
     * Replaces tilts with the value of SetsKt.d, applied to the flow's current tilts and the new
     * tilt; copy keeps every other field of the state.
     */
    override fun onTiltChanged(tilt: CaptureState2.Tilt) {
        mutableResults.update { it.copy(tilts = SetsKt.d(results.value.tilts, tilt)) }
    }

    /**
     * Mutable holder for the UI capture state, exposed read-only as results.
     */
    val mutableResults = MutableStateFlow(CaptureState2())

    val results = mutableResults.asStateFlow()

    /**
     * Rebuilds the pipeline and clears the published state.
     */
    override fun execute() {
        // reset() runs later on the executor, so the state update and null emission below can
        // happen before the new session exists.
        executor.execute {
            reset()
        }

        // Marks the state gone and replaces tilts with SetsKt.g applied to the current tilts and
        // NEUTRAL.
        mutableResults.update {
            it.copy(
                gone = true,
                tilts = SetsKt.g(results.value.tilts, CaptureState2.Tilt.NEUTRAL),
            )
        }

        // Clears the last published capture result so observers do not keep a stale one.
        scope.launch {
            mutableState.emit(null)
        }
    }

    // builds the detection and liveness pipeline for the current capture frame
    override fun reset() {

        // Reading captureConfig throws UninitializedPropertyAccessException if it was never
        // assigned.
        val frame = captureConfig

        val geometry = FrameGeometry(
            context = context,
            intervalRange = intervalRange,
            imageRectangle = frame.imageRectangle,
            detectionQuery = detectionQuery,
        )

        val cameraConfig = cameraConfiguration()

        val owner = DetectionOwner()

        val region = geometry.imageRectangle

        val frameMapper = FrameMapperFactory.create(null, cameraConfig, region)

        // The detection stage checks eight validators, the liveness stage two and the presence
        // stage one; all three share FaceSizeValidator(0.15).
        val detectionValidators = listOf<FrameValidator>(
            FaceSizeValidator(0.15),
            AngleValidator(30.0f),
            LowerThresholdValidator(0.1075),
            UpperThresholdValidator(0.1675),
            MarginValidator(0.05),
            DeviationValidator(0.0636),
            ConfidenceValidator(0.8485),
            RatioValidator(0.2832),
        )

        val detectionDetector = QualityDetectorFactory.create(owner, detectionValidators)

        // Only this config gets the detection query through copy; the liveness config keeps its
        // default.
        val detectionConfig = FaceDetectionConfig(
            context = geometry.context,
            validators = detectionValidators,
            frameCount = 2,
            durationMs = 1000,
            region = geometry.imageRectangle,
        ).copy(detectionQuery = geometry.detectionQuery)

        val detectionCapture = FaceCaptureFactory.create(
            detectionConfig = detectionConfig,
            policy = owner,
            detector = detectionDetector,
            comparator = FaceAreaComparator(),
            configurator = frameMapper,
        )

        val livenessValidators = listOf<FrameValidator>(
            FaceSizeValidator(0.15),
            LowerThresholdValidator(0.27),
        )

        val livenessDetector = QualityDetectorFactory.create(owner, livenessValidators)

        val livenessConfig = FaceDetectionConfig(
            context = geometry.context,
            validators = livenessValidators,
            frameCount = 2,
            durationMs = 1000,
            region = geometry.imageRectangle,
        )

        // Differs from the detection capture in its validators, its lack of the query override and
        // its comparator, LivenessImageLambda::compare instead of FaceAreaComparator.
        val livenessCapture = FaceCaptureFactory.create(
            detectionConfig = livenessConfig,
            policy = owner,
            detector = livenessDetector,
            comparator = LivenessImageLambda::compare,
            configurator = frameMapper,
        )

        val presenceValidators = listOf(FaceSizeValidator(0.15))

        val presenceDetector = QualityDetectorFactory.create(owner, presenceValidators)

        // The presence detector is built from the interval range and the same region as the other
        // stages.
        val faceDetector = LivenessDetectorFactory.create(
            geometry.intervalRange,
            region,
            presenceValidators,
            presenceDetector,
        )

        // Without a recorder no video is recorded and the controller receives null.
        val videoRecording = recorder?.let {
            VideoRecordingFactory.create(it)
        }

        val encoder = JpegImageEncoder()

        val messageBuilder = CryptoMessageBuilderFactory.create()

        val requestEncoder = RequestEncoder(messageBuilder)

        val reporter = SessionReporterFactory.create()

        // One controller owns both captures, the presence detector, optional video, JPEG encoding
        // and the encrypted request path.
        val controller = CaptureController2(
            detectionCapture,
            livenessCapture,
            geometry.context,
            faceDetector,
            videoRecording,
            encoder,
            frameMapper,
            requestEncoder,
            reporter,
        )

        // Replaces the current session with one that bundles the controller, a tracker with a
        // stopwatch, and an event router.
        captureSession = ManagedSession(
            ResourceCloser(controller),
            TrackingMetrics(
                TrackerFactory.create(),
                Stopwatch(),
            ),
            EventRouterFactory.create(),
        )

        scope.launch {
            mutableState.emit(null)
        }
    }


    /**
     * Must be set by the owner before reset() runs.
     */
    lateinit var captureConfig: CaptureFrame

    /**
     * Assigned only in reset(); onImage() and close() depend on it.
     */
    lateinit var captureSession: ManagedSession

    /**
     * Latest automatic capture result, or null after execute() or reset().
     */
    val mutableState = MutableStateFlow<AutoCapture.Result?>(null)

    val state2 = mutableState.asStateFlow()

    /**
     * Handles one camera frame; the proxy is always closed, whether or not the frame was
     * processed.
     */
    override fun onImage(proxy: SettableImageProxy) {
        try {
        // Frames that arrive while actionDone is false are only closed, not analyzed.
        if (lifecycle.actionDone.get()) {
            // Pausing here and resuming in the inner finally keeps the lifecycle from staying
            // paused if processing throws.
            lifecycle.pause()
            try {

            // Divides the proxy timestamp by 1,000,000; for example, 3,000,000,000 becomes 3000.
            val timestampMs = proxy.z.timestamp / 1_000_000L

            val image = BgrRawImageFactory.create(proxy)

            val input = AutoCapture.Input(
                timestampMs,
                image,
                frameInfo,
                captureOptions,
                proxy,
            )

            val session = captureSession

            val sessionId = session.sessionId

            val events = session.events

            val tracking = session.tracking

            // Runs only while session.started is false. It resets the tracker and stopwatch and
            // sends a Remove event for this session before the first frame is tracked.
            if (!session.started) {
                tracking.tracker.reset()
                tracking.stopwatch.restart()
                events.route(EventHandler.Event.Remove(EventHandler.EventKind.LIVENESS, sessionId))
                session.started = true
            }

            val timestamp = TrackerInput.Timestamp(input.timestampMs)

            tracking.tracker.track(timestamp)

            // The controller decides which of its captures handles this frame.
            val result = session.resources.controller.activeCapture().process(input)

            // The stopwatch has run since the first frame, so firstTimestamp is the time until the
            // STARTED phase; the restart then begins the next interval.
            if (!session.startTimed) {
                if (result.phase == CapturePhase.STARTED) {

                    // time from the first frame until the automatic capture starts
                    tracking.stopwatch.run {
                        tracking.firstTimestamp = elapsed()
                        restart()
                    }
                    session.startTimed = true
                }
            }

            // After the restart at STARTED, bestTimestamp measures STARTED to COMPLETED or
            // FINISHED; without a STARTED phase it spans from the first frame.
            if (!session.endTimed) {
                if (result.phase == CapturePhase.COMPLETED || result.phase == CapturePhase.FINISHED) {
                    tracking.stopwatch.run {
                        tracking.bestTimestamp = elapsed()
                        restart()
                    }
                    session.endTimed = true
                }
            }

            if (result.detection != null) {

                // The cast throws ClassCastException if the detection is any other result type.
                val face = (result.detection as MagnifEyeLivenessResult).face

                // Yaw and pitch are nullable and are unwrapped to their value, or stay null.
                val holder = DetectionRecord.MetricsHolder(
                    limits = Limits(
                        boundingBox = face.boundingBox,

                        attributes = Limits.Range(

                            yaw = face.attributes.headPose.yaw?.let {
                                it.value
                            },

                            pitch = face.attributes.headPose.pitch?.let {
                                it.value
                            }
                        )
                    )
                )

                tracking.latestMetrics = holder

                val id = tracking.tracker.currentId()

                // requireNotNull throws IllegalArgumentException if a detection arrives before
                // both start and end timings are recorded; nowT is the time since the last
                // stopwatch restart.
                val record = DetectionRecord(

                    id = id,

                    metrics2 = tracking.latestMetrics,

                    firstT = requireNotNull(tracking.firstTimestamp).toLong(),

                    bestT = requireNotNull(tracking.bestTimestamp).toLong(),

                    nowT = tracking.stopwatch.elapsed()
                )

                events.route(
                    EventHandler.Event.Modify(
                        EventHandler.EventKind.LIVENESS,
                        sessionId,
                        record
                    )
                )
            }

            // Signals a capture on each frame that has a detection, after its Modify event is
            // routed.
            if (result.detection != null) {
                CaptureController.notifyCaptured(lifecycle)
            }

            // Emission is launched on scope so the analysis thread does not suspend.
            scope.launch {
                mutableState.emit(result)
            }

            } finally {
            // Resumes the lifecycle after every processed frame, including one that threw.
            lifecycle.resume()
            }
        }

        } finally {
        // The outer finally closes the proxy on every path, processed, skipped or failed.
        proxy.close()
        }

        // Reached only when no exception escaped, and after the proxy was already closed.
        lifecycle.dispatchPending(FrameDoneCallback(this, proxy))
    }



    /**
     * Releases the controller through ResourceCloser; throws if reset() never assigned
     * captureSession.
     */
    override fun close() {
        captureSession.resources.close()
    }
}
