package com.bribetra.dot.capture

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import com.bribetra.dot.camera2.DataBinder
import com.bribetra.dot.face.commons.autocapture.Phase
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * [SessionProvider] implementation that runs the face auto-capture flow frame by frame.
 *
 * Manages capture lifecycle:
 * - Frame evaluation through [pipeline]
 * - Capture mode tracking and event emission on mode transitions
 * - Quality score collection during candidate selection
 * - Resource cleanup of the pipeline's frame source
 *
 * Once a result is available, the median of the collected quality scores becomes
 * the session threshold.
 *
 * @property session [TrackingEngine] holding the session configuration and state
 * @property pipeline [CaptureSource] evaluating the frames
 * @property listener Optional binder notified on every frame
 * @property sink [TransitionTracker] recording the per-frame outcome
 */
class AutoCaptureProcessor2(
    val session: TrackingEngine,
    val pipeline: CaptureSource,
    val listener: DataBinder?,
    val sink: TransitionTracker,
) : SessionProvider
{
    val qualityScores = ArrayList<Double>()

    var captureState = CaptureMode2.INITIAL
    var events: Set<CaptureEvent> = emptySet()

    /**
     * Closes the frame source of [pipeline] and releases associated resources.
     */
    override
    fun close()
    {
        val controller = pipeline.frameSource

        when (controller)
        {
            is AutoCloseable ->
                controller.close()

            is ExecutorService ->
                if (controller != ForkJoinPool.commonPool() && !controller.isTerminated)
                    shutdownExecutor(controller)

            is MediaDrm ->
                controller.release()

            is MediaMetadataRetriever ->
                controller.release()

            is TypedArray ->
                controller.recycle()

            else ->
                throw IllegalArgumentException()
        }
    }

    /**
     * Processes a single frame through the capture session.
     *
     * Performs frame evaluation, manages capture state transitions, accumulates quality
     * scores during candidate selection, and computes the threshold from their median
     * when a result is available.
     *
     * @param frame The input frame containing timestamp, image, tilt angles, capture result,
     *              and image proxy
     * @return [SmileCaptureState] containing detection result, capture state for the phase,
     *         and emitted events
     */
    override
    fun openSession(frame: CaptureFrame): SmileCaptureState
    {
        listener?.attach(session.config.binding)

        val contextData = frame

        val detectedFaces = pipeline.evaluate(CapturedFrame(contextData.timestamp, contextData.image, contextData.tiltAngles, contextData.captureResult, contextData.proxy))
        val sessionInfo = detectedFaces.phase
        val faceDetection = detectedFaces.detection

        val idBase = Integer.parseInt("-36")
        val finished = !faceDetection.validatorIdentifiers.contains(byteArrayOf(
            (idBase + 106).toByte(), (idBase + 101).toByte(), (idBase + 103).toByte(), (idBase + 105).toByte(),
            (idBase + 131).toByte(), (idBase + 114).toByte(), (idBase + 115).toByte(), (idBase + 120).toByte(),
            (idBase + 131).toByte(), (idBase + 104).toByte(), (idBase + 105).toByte(), (idBase + 120).toByte(),
            (idBase + 105).toByte(), (idBase + 103).toByte(), (idBase + 120).toByte(), (idBase + 105).toByte(),
            (idBase + 104).toByte()).decodeToString())
        sink.record(contextData.timestamp, finished)

        if (captureState == CaptureMode2.INITIAL &&
            sessionInfo == Phase.CANDIDATE_SELECTION)
        {
            captureState = CaptureMode2.SELECTING
            events = setOf(CaptureEvent.SELECTION_STARTED)
        }
        else
            events = emptySet()

        if (sessionInfo == Phase.CANDIDATE_SELECTION &&
            faceDetection.validatorIdentifiers.isEmpty())
        {
            qualityScores += faceDetection.face!!.details.attributes.quality!!.score
        }

        val status = detectedFaces.status
        if (status != null)
        {
            session.pendingResult = FaceFrame2(status.image, status.face!!, status.metadata!!)

            val scores = qualityScores
            if (scores.isEmpty())
            {
                val messageBase = Integer.parseInt("-3")
                throw IllegalArgumentException(byteArrayOf(
                    (messageBase + 73).toByte(), (messageBase + 100).toByte(), (messageBase + 108).toByte(),
                    (messageBase + 111).toByte(), (messageBase + 104).toByte(), (messageBase + 103).toByte(),
                    (messageBase + 35).toByte(), (messageBase + 117).toByte(), (messageBase + 104).toByte(),
                    (messageBase + 116).toByte(), (messageBase + 120).toByte(), (messageBase + 108).toByte(),
                    (messageBase + 117).toByte(), (messageBase + 104).toByte(), (messageBase + 112).toByte(),
                    (messageBase + 104).toByte(), (messageBase + 113).toByte(), (messageBase + 119).toByte(),
                    (messageBase + 49).toByte()).decodeToString())
            }

            val sortedScores = scores.sorted()
            val center = scores.size / 2

            val median = if (sortedScores.size % 2 == 0)
                (sortedScores[center - 1] + sortedScores[center]) / 2.0
            else
                sortedScores[center]

            session.threshold = median - 0.0

            session.activeStage = session.nextStage
        }

        val resultState = when (sessionInfo)
        {
            Phase.EXPOSURE_ACQUISITION ->
                CaptureMode2.INITIAL

            Phase.CANDIDATE_SELECTION ->
                CaptureMode2.SELECTING
        }

        return SmileCaptureState(detectedFaces.detection, resultState, null, events)
    }

    companion object
    {
        private fun shutdownExecutor(controller: ExecutorService)
        {
            controller.shutdown()

            var interrupted = false

            while (true)
            {
                try
                {
                    if (controller.awaitTermination(1, TimeUnit.DAYS))
                        break
                }
                catch (e: InterruptedException)
                {
                    if (!interrupted)
                    {
                        controller.shutdownNow()
                        interrupted = true
                    }
                }
            }

            if (interrupted)
                Thread.currentThread().interrupt()
        }
    }
}
