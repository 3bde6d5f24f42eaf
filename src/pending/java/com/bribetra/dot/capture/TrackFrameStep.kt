/*
 * Evaluates a frame while a face is tracked. It feeds the frame to the tracker with the time since
 * start and returns the resolved detection while tracking holds. Otherwise it swaps the session's
 * delegate to a new TrackingProcessor and evaluates the same frame again through it.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.core.validation.IntervalFloat
import com.bribetra.iface.enums.TrackState

class TrackFrameStep(
    val resource: TrackResource,
    val startTime: Long,
    val interval: IntervalFloat
) : FaceEvaluator {
    override fun evaluate(metadata: FrameMetadata): FaceDetectionPair? {
        // Throws ClassCastException if the resource is not a TrackerSession.
        val session = resource as TrackerSession

        val timeDiff = metadata.timestamp - startTime
        val track = session.track

        session.handler.track(metadata.rawImage, timeDiff, arrayOf(track))

        if (track.state == TrackState.TRACKED) {
            return session.source.resolve(metadata.imageSize)
        }

        // Tracking was lost: hand over to a new tracking step and let it handle this frame
        val tracking = TrackingProcessor(resource, startTime, timeDiff, interval)
        session.setDelegate(tracking)
        return session.evaluate(metadata)
    }
}
