/*
 * Runs eye-gaze liveness analysis on camera frames and publishes each outcome into a state flow. A
 * frame is processed only while the lifecycle reports its action done, with the lifecycle paused
 * around the work and resumed afterwards. The first processed frame configures a minimum face size
 * from the frame's shorter side. The session's first frame starts timing and emits a Started
 * event, and a gaze result emits a Completed event with timing figures. The session must be
 * assigned before frames or execute() reach it.
 */
package com.bribetra.dot.capture

import android.content.Context
import androidx.camera.core.SettableImageProxy
import androidx.camera.video.Recorder
import com.bribetra.dot.camera2.CameraActions
import com.bribetra.dot.camera2.CameraLifecycle
import com.bribetra.dot.camera2.CameraTaskBase
import com.bribetra.dot.capture2.AnalyticsEvent
import com.bribetra.dot.capture2.DetectedFaceInfo
import com.bribetra.dot.capture2.EyeGazeReport
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.face.detection.FaceDetectionQuery
import com.bribetra.dot.face.image.BgrRawImageFactory
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.metrics.FrameLog
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.min

internal class LivenessCameraAnalyzer(
    lifecycle: CameraLifecycle,
    executor: ExecutorService,
    scope: CoroutineScope,
    val context: Context,
    val sizeInterval: IntervalDouble,
    val query: FaceDetectionQuery,
    val attributeList: List<AttributeRule>,
    val faceLimit: Int,
    val recorder: Recorder
) : CameraTaskBase(lifecycle, scope, executor), FaceCriterion {

    /**
     * Stays false until configuration succeeds, so a failed attempt throws and is retried on the
     * next processed frame.
     */
    var sizeChecked = false

    /**
     * Accessing this before assignment, in analyze() or execute(), throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: DetectionPipeline

    /**
     * Starts with every result field null and an empty faceIds set; addFlag and FlagsResetter add
     * and remove CaptureFlag values here.
     */
    val stateFlow = MutableStateFlow(AutoCaptureResult(null, null, null, emptySet()))

    val state = stateFlow.asStateFlow()

    override fun analyze(proxy: SettableImageProxy) {
        try {
        // When the action is not done, the frame is only closed and pending work dispatched, with
        // no analysis.
        if (lifecycle.actionDone.get()) {
            lifecycle.pause()
            try {
            if (!sizeChecked) {
                try {
                    val width = proxy.width
                    val height = proxy.height
                    // The shorter side scales the interval, e.g. 640x480 with sizeInterval.min 0.2
                    // gives round(480 * 0.2) = 96 pixels.
                    val hypot = min(width, height).toDouble()
                    val min = Math.round(sizeInterval.min * hypot).toInt()
                    // the upper bound is rounded as well but not used
                    Math.round(hypot * sizeInterval.max)

                    val imageSize = ImageSize(proxy.width, proxy.height)
                    // A freshly created listener receives the minimum face size together with the
                    // full frame dimensions.
                    FrameListenerFactory.create().configure(min, imageSize)
                } catch (e: Exception) {
                    val seed = "16".toInt()
                    val message = byteArrayOf(
                        (seed + 23).toByte(), (seed + 86).toByte(), (seed + 81).toByte(), (seed + 83).toByte(),
                        (seed + 85).toByte(), (seed + 67).toByte(), (seed + 89).toByte(), (seed + 106).toByte(),
                        (seed + 85).toByte(), (seed + 66).toByte(), (seed + 81).toByte(), (seed + 100).toByte(),
                        (seed + 89).toByte(), (seed + 95).toByte(), (seed + 57).toByte(), (seed + 94).toByte(),
                        (seed + 100).toByte(), (seed + 85).toByte(), (seed + 98).toByte(), (seed + 102).toByte(),
                        (seed + 81).toByte(), (seed + 92).toByte(), (seed + 30).toByte(), (seed + 93).toByte(),
                        (seed + 89).toByte(), (seed + 94).toByte(), (seed + 23).toByte(), (seed + 16).toByte(),
                        (seed + 89).toByte(), (seed + 99).toByte(), (seed + 16).toByte(), (seed + 100).toByte(),
                        (seed + 95).toByte(), (seed + 95).toByte(), (seed + 16).toByte(), (seed + 92).toByte(),
                        (seed + 95).toByte(), (seed + 103).toByte(), (seed + 30).toByte()
                    ).decodeToString()
                    // The configuration failure is kept as the cause, and sizeChecked stays false.
                    throw IllegalArgumentException(message, e)
                }
                sizeChecked = true
            }

            // image timestamp in milliseconds
            val timestamp = proxy.imageInfo.timestamp / 1_000_000L
            val image = BgrRawImageFactory.create(proxy)
            // The frame bundles the millisecond timestamp (2_500_000_000 ns becomes 2500) with the
            // converted image, tilt angles, capture result and proxy.
            val frame = FrameMetadata2(timestamp, image, tiltAngles, captureResult, proxy)
            val session = session
            // Only the session's first frame clears the frame log, restarts the stopwatch and
            // emits Started; the flag then keeps later frames out.
            if (!session.started) {
                val timer = session.timer
                timer.frameLog.clear()
                timer.stopwatch.restart()
                session.events.dispatch(
                    AnalyticsEvent.Record.Started(AnalyticsEvent.Component.EYE_GAZE_LIVENESS, session.sessionId)
                )
                session.started = true
            }
            // Every processed frame is logged so that the summary built for the Completed event
            // covers the whole session.
            session.timer.frameLog.add(FrameLog.Entry(frame.timestamp))
            val analysis = session.engine.lifecycle.analyze(frame)
            // On the first DETECTED frame, the time since session start becomes the detection
            // delay, and the stopwatch restarts so later readings count from detection.
            if (!session.detected && analysis.status == DetectionStatus.DETECTED) {
                val timer = session.timer
                val stopwatch = timer.stopwatch
                timer.detectionDelay = stopwatch.elapsed()
                stopwatch.restart()
                session.detected = true
            }

            val eyeGazeResult = analysis.eyeGazeResult
            if (eyeGazeResult != null) {
                val face = eyeGazeResult.face
                val confidence = face.confidence
                val rightEyeScore = face.details.eyeAttributes.rightEye?.score
                val leftEyeScore = eyeGazeResult.face.details.eyeAttributes.leftEye?.score
                val faceInfo = DetectedFaceInfo(confidence, DetectedFaceInfo.Attributes(rightEyeScore, leftEyeScore))
                session.timer.lastMeasurement = EyeGazeReport.Measurement(faceInfo, eyeGazeResult.score)
                val timer = session.timer
                val frameSummary = timer.frameLog.summary()
                // Throws IllegalArgumentException if a gaze result arrives before any frame was
                // DETECTED, since the delay is only set on that transition.
                val detectionDelay = requireNotNull(timer.detectionDelay) {
                    val seed = "15".toInt()
                    byteArrayOf(
                        (seed + 67).toByte(), (seed + 86).toByte(), (seed + 98).toByte(), (seed + 102).toByte(),
                        (seed + 90).toByte(), (seed + 99).toByte(), (seed + 86).toByte(), (seed + 85).toByte(),
                        (seed + 17).toByte(), (seed + 103).toByte(), (seed + 82).toByte(), (seed + 93).toByte(),
                        (seed + 102).toByte(), (seed + 86).toByte(), (seed + 17).toByte(), (seed + 104).toByte(),
                        (seed + 82).toByte(), (seed + 100).toByte(), (seed + 17).toByte(), (seed + 95).toByte(),
                        (seed + 102).toByte(), (seed + 93).toByte(), (seed + 93).toByte(), (seed + 31).toByte()
                    ).decodeToString()
                }
                // Time since the first detection, because the stopwatch was restarted there.
                val elapsed = timer.stopwatch.elapsed()
                val report = EyeGazeReport(frameSummary, timer.lastMeasurement, detectionDelay, elapsed)
                session.events.dispatch(
                    AnalyticsEvent.Record.Completed(
                        AnalyticsEvent.Component.EYE_GAZE_LIVENESS,
                        session.sessionId,
                        report
                    )
                )
            }

            val gazeResult = analysis.eyeGazeResult
            // Without a gaze result, the action is marked done only when the status is DETECTED,
            // no error is set and the face count is zero or more.
            if (gazeResult == null) {
                val status = analysis.status
                val detected = DetectionStatus.DETECTED
                if (status == detected && gazeResult == null && analysis.error == null && analysis.faceCount > 0 ||
                    status == detected && gazeResult == null && analysis.error == null && analysis.faceCount == 0
                ) {
                    CameraActions.markDone(lifecycle)
                }
            } else {
                // Any gaze result marks the action done.
                CameraActions.markDone(lifecycle)
            }
            // Publishing runs on the scope after analyze returns, so state updates are not ordered
            // with the frame's close.
            scope.launch { ResultPublisher(this@LivenessCameraAnalyzer, analysis).publish() }
            } finally {
            // Resuming in finally keeps the lifecycle from staying paused when processing throws.
            lifecycle.resume()
            }
        }
        } finally {
        // The proxy is closed on every path, including skipped frames and exceptions.
        proxy.close()
        }
        // Runs only when no exception escaped, because it sits outside both finally blocks.
        lifecycle.dispatchPending(FrameStats(this))
    }

    override fun start() {
        // Schedules the analyzer's action task on the executor rather than running it on the
        // caller's thread.
        executor.execute(AnalyzerTasks.Action(this, 1))
    }

    override fun execute() {
        // Closes the session engine's lifecycle, so the session must already be assigned.
        session.engine.lifecycle.close()
    }

    /**
     * Adds the flag to the faceIds set; adding a flag already present leaves the set unchanged.
     */
    fun addFlag(flag: CaptureFlag) {
        stateFlow.update { s ->
            s.copy(faceIds = state.value.faceIds + flag)
        }
    }

}
