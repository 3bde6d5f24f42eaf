/*
 * Runs one tracking step on a frame. It clears the session's track, detects faces within the
 * detection range, and feeds the detections and the frame to the track handler. It then installs a
 * fresh tracking adapter as the session's delegate and returns the session's detection only if the
 * track ends up tracked.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.core.validation.IntervalFloat
import com.bribetra.iface.enums.TrackState

internal class TrackingProcessor(
    private val trackerHost: TrackResource,
    private val startTimestamp: Long,
    private val timestamp: Long,
    private val detectionRange: IntervalFloat
) : FaceEvaluator {
    override fun evaluate(frame: FrameMetadata): FaceDetectionPair {
        // trackerHost must actually be a TrackerSession, or this cast throws ClassCastException.
        val trackerSession = trackerHost as TrackerSession
        trackerSession.track.clean()
        val trackHandler = trackerSession.handler
        val rawImage = frame.rawImage
        val faceHandler = getFaceHandler(null)
        val faceDetection = faceHandler.detect(
            rawImage,
            detectionRange.min,
            detectionRange.max,
            1
        )
        // Detections are added before tracking, so the track step sees this frame's faces.
        trackHandler.addDetectionsForTrack(faceDetection)
        val trackHandle = trackerSession.track
        trackHandler.track(
            rawImage,
            timestamp,
            arrayOf(trackHandle)
        )
        // Each evaluation replaces the delegate, whatever the tracking outcome.
        val trackerInitializer = TrackingAdapter(trackerHost, startTimestamp, detectionRange)
        trackerSession.setDelegate(trackerInitializer)
        // Unless the track state is TRACKED, an empty pair is returned.
        return if (trackerSession.track.state == TrackState.TRACKED) {
            trackerSession.source.detect(frame.imageSize)
        } else {
            FaceDetectionPair()
        }
    }
}
