/*
 * Runs liveness analysis on camera frames. While the lifecycle's windowFitType flag is set, each
 * frame is bracketed by pause and resume. The first such frame sends a minimum face size taken
 * from faceRegion. Each frame is then wrapped as a CaptureFrame, logged in the session timeline
 * and passed to the session processor. The analyzer publishes Started and Finished analytics
 * events and turns the processor's issues into feedback, remembering in frameTracker which events
 * were already reported. Results reach observers through two StateFlows. The lateinit frame and
 * session must be assigned before processFrame, settings or analyze touch them.
 */
package com.bribetra.dot.capture

import android.content.Context
import androidx.camera.core.SettableImageProxy
import androidx.camera.video.Recorder
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.camera2.CameraLifecycle
import com.bribetra.dot.camera2.CameraTaskBase
import com.bribetra.dot.camera2.CaptureFactory
import com.bribetra.dot.camera2.CaptureThrottle
import com.bribetra.dot.common.TimelineEvent
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.face.image.BgrRawImageFactory
import com.bribetra.dot.face.liveness.smile.SmileLivenessResult
import com.bribetra.dot.facecapture.AnalyticsEvent
import com.bribetra.dot.facecapture.CaptureLayout
import com.bribetra.dot.facecapture.FaceInfo
import com.bribetra.dot.facecapture.LivenessReport
import com.bribetra.dot.image.ImageSize
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LivenessCameraAnalyzer2 internal constructor(
    cameraLifecycle: CameraLifecycle,
    executor: ExecutorService,
    scope: CoroutineScope,
    val context: Context,
    val imageSize: ImageSize,
    val previewScaleType: CameraPreviewScaleType,
    val faceRegion: IntervalDouble,
    val detectorConfig: DetectorConfiguration,
    val faceQuery: FaceDetectionQuery,
    val recorder: Recorder,
    val frameTracker: SessionState,
) : CameraTaskBase(cameraLifecycle, scope, executor), FaceStep {

    /**
     * Layout whose cropBounds feed the detector configuration built in processFrame; reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var frame: CaptureLayout

    /**
     * Per-session state read and mutated on every analyzed frame: the started and phaseTimed
     * flags, the metrics (event log, stopwatch, timing, detection) and the event publisher.
     */
    lateinit var session: LivenessSession

    /**
     * Becomes true only after the face-size attach succeeds, so the size is sent once; if attach
     * throws, it stays false and the next handled frame tries again.
     */
    var sizeSent: Boolean = false

    /**
     * Latest processor result, published from taskScope; null until the first frame has been
     * processed.
     */
    val mutableStatus = MutableStateFlow<Any?>(null)

    val status: StateFlow<Any?> = mutableStatus.asStateFlow()

    val mutableUiState = MutableStateFlow(CaptureState())

    val uiState: StateFlow<CaptureState> = mutableUiState.asStateFlow()

    override fun analyze(proxy: SettableImageProxy) {
        try {
        // Frames arriving while this flag is false skip analysis entirely; they are only closed
        // and then handed to dispatchPending.
        if (lifecycle.windowFitType.get()) {
            lifecycle.pause()
            try {
            if (!sizeSent) {
                try {
                    val width = proxy.width
                    val height = proxy.height
                    val interval = faceRegion
                    val minRatio = interval.min
                    val maxRatio = interval.max
                    // The face size is a fraction of the shorter frame side, e.g. 640x480 with
                    // faceRegion.min 0.1 gives round(0.1 * 480) = 48 pixels.
                    val shorterSide = Math.min(width, height).toDouble()
                    val minFaceSize = Math.round(minRatio * shorterSide).toInt()
                    Math.round(shorterSide * maxRatio)
                    FrameListenerFactory.create().attach(minFaceSize, ImageSize(proxy.width, proxy.height))
                } catch (e: Exception) {
                    // Any failure of the attach is rethrown as IllegalArgumentException with the
                    // original as its cause; the finally blocks still resume the lifecycle and
                    // close the proxy.
                    val base = Integer.parseInt("-5")
                    val message = byteArrayOf(
                        (base + 44).toByte(), (base + 107).toByte(), (base + 102).toByte(), (base + 104).toByte(),
                        (base + 106).toByte(), (base + 88).toByte(), (base + 110).toByte(), (base + 127).toByte(),
                        (base + 106).toByte(), (base + 87).toByte(), (base + 102).toByte(), (base + 121).toByte(),
                        (base + 110).toByte(), (base + 116).toByte(), (base + 78).toByte(), (base + 115).toByte(),
                        (base + 121).toByte(), (base + 106).toByte(), (base + 119).toByte(), (base + 123).toByte(),
                        (base + 102).toByte(), (base + 113).toByte(), (base + 51).toByte(), (base + 114).toByte(),
                        (base + 110).toByte(), (base + 115).toByte(), (base + 44).toByte(), (base + 37).toByte(),
                        (base + 110).toByte(), (base + 120).toByte(), (base + 37).toByte(), (base + 121).toByte(),
                        (base + 116).toByte(), (base + 116).toByte(), (base + 37).toByte(), (base + 113).toByte(),
                        (base + 116).toByte(), (base + 124).toByte(), (base + 51).toByte()
                    ).decodeToString()
                    throw IllegalArgumentException(message, e)
                }
                sizeSent = true
            }

            // Sensor timestamp is in nanoseconds; frames are tracked in milliseconds.
            val timestamp = proxy.imageInfo.timestamp / 1000000L
            // The CaptureFrame carries the millisecond timestamp, e.g. a sensor value of
            // 2_500_000_000 ns becomes 2500.
            val captureFrame = CaptureFrame(timestamp,
                BgrRawImageFactory.create(proxy), tiltAngles, captureResult, proxy)
            val session = this.session

            // On the session's first analyzed frame, the log and stopwatch are reset before
            // Started is published, so timings count from this frame.
            if (!session.started) {
                val metrics = session.metrics
                metrics.eventLog.clear()
                metrics.stopwatch.restart()
                session.events.publish(
                    AnalyticsEvent.Payload.Started(AnalyticsEvent.Source.LIVENESS, session.sessionId))
                session.started = true
            }
            // Every analyzed frame adds one Frame entry to the timeline, which is later copied
            // into the Finished report.
            session.metrics.eventLog.add(TimelineEvent.Frame(captureFrame.timestampMillis))

            val result = session.camera.handle.processor.process(captureFrame)

            // The phase timer is captured once, when the face first reaches one of these states.
            if (!session.phaseTimed) {
                // Reaching READY or CAPTURING at 1200 ms stores startTime = 1200 and restarts the
                // stopwatch, so the elapsed value in a later report covers only the capture phase.
                val state = result.state
                if (state == FaceCaptureState.READY || state == FaceCaptureState.CAPTURING) {
                    val metrics = session.metrics
                    val stopwatch = metrics.stopwatch
                    metrics.startTime = stopwatch.elapsed()
                    stopwatch.restart()
                    session.phaseTimed = true
                }
            }

            // Whenever the processor returns a smile result, detection data is stored and a
            // Finished event is published with a snapshot of the timeline and both timings.
            val smileResult: SmileLivenessResult? = result.smileResult
            if (smileResult != null) {
                val face = smileResult.face
                val confidence = face.confidence
                val smile = face.attributes.expression.smile
                val smileScore = smile?.score
                val mouthStatus = smileResult.face.attributes.expression.mouthStatus
                val mouthStatusScore = mouthStatus?.score
                val faceInfo = FaceInfo(confidence, FaceInfo.Expression(smileScore, mouthStatusScore))
                session.metrics.detection = LivenessReport.Detection(faceInfo)

                val metrics = session.metrics
                val timeline = metrics.eventLog.snapshot()
                // Throws IllegalArgumentException if a smile result arrives before the face ever
                // reached READY or CAPTURING, because startTime is then still unset.
                val phaseStart = requireNotNull(metrics.startTime) {
                    val base = Integer.parseInt("-18")
                    byteArrayOf(
                        (base + 100).toByte(), (base + 119).toByte(), (base + 131).toByte(), (base + 135).toByte(),
                        (base + 123).toByte(), (base + 132).toByte(), (base + 119).toByte(), (base + 118).toByte(),
                        (base + 50).toByte(), (base + 136).toByte(), (base + 115).toByte(), (base + 126).toByte(),
                        (base + 135).toByte(), (base + 119).toByte(), (base + 50).toByte(), (base + 137).toByte(),
                        (base + 115).toByte(), (base + 133).toByte(), (base + 50).toByte(), (base + 128).toByte(),
                        (base + 135).toByte(), (base + 126).toByte(), (base + 126).toByte(), (base + 64).toByte()
                    ).decodeToString()
                }
                val longValue = phaseStart.toLong()
                val elapsed = metrics.stopwatch.elapsed()
                val report = LivenessReport(timeline, metrics.detection, longValue, elapsed)
                session.events.publish(
                    AnalyticsEvent.Payload.Finished(AnalyticsEvent.Source.LIVENESS, session.sessionId, report))
            }

            val tracker = frameTracker
            val issueIds: Set<String> = result.status.issues.toSet()
            // The filter receives the frame time along with the raw issue ids, so which ids come
            // back as active may depend on time. Ids with no entry in eventsById are dropped.
            val activeIds: Set<String> = tracker.issueFilter.apply(timestamp, issueIds)
            val events = ArrayList<FeedbackEvent>()
            for (id in activeIds) {
                val event = tracker.eventsById[id]
                if (event != null) {
                    events.add(event)
                }
            }
            // Each feedback event is reported only once.
            val newEvents = LinkedHashSet<FeedbackEvent>()
            // The reported set persists across frames, e.g. active {A,B} then {A} yields new
            // events {A,B} and then none, while activeIds still lists A.
            for (event in events.toSet()) {
                if (!tracker.reported.contains(event)) {
                    newEvents.add(event)
                    tracker.reported.add(event)
                }
            }
            val feedbackUpdate = FeedbackUpdate(activeIds, newEvents)

            // The throttle is notified only on frames that produced a smile result.
            if (result.smileResult != null) {
                CaptureThrottle.onDetection(lifecycle)
            }
            // The flows update asynchronously on taskScope, possibly after analyze has returned;
            // uiState is replaced by a fresh CaptureState holding only this frame's feedback.
            taskScope.launch {
                mutableStatus.value = result
                mutableUiState.value = CaptureState(feedback = feedbackUpdate)
            }
            } finally {
            // Placed in finally so an exception during analysis never leaves the lifecycle paused.
            lifecycle.resume()
            }
        }

        } finally {
        // The proxy is closed on every path, including skipped frames and exceptions.
        proxy.close()
        }
        // Runs only after the proxy is closed and only when analyze completes normally, since an
        // exception propagates past this call.
        lifecycle.dispatchPending(FrameReleaseCallback(this, proxy))
    }

    /**
     * Builds a ConfigurationContext from the context, faceRegion, the crop bounds of the lateinit
     * frame, the detector configuration and the face query, then requests a capture for the
     * current frame size.
     */
    override fun processFrame() {
        val layout = frame
        val cropBounds = layout.cropBounds
        val configuration = ConfigurationContext(context, faceRegion, cropBounds, detectorConfig, faceQuery)
        val frameSize = frameSize()
        AnalysisOptions()
        CaptureFactory.create(null, frameSize, configuration.settings)
        configuration.pipeline!!
        throw NullPointerException()
    }

    /**
     * Closes the session's camera handle; session must already be assigned.
     */
    override fun settings() {
        session.camera.handle.close()
    }
}
