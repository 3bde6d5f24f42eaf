/*
 * Wraps a face auto-capture engine so each frame given to openSession is timed and, when the
 * engine yields a snapshot, reported with the face position and image quality. The first call
 * resets the tracker's frame source and sends a session query event; later calls skip that. Each
 * call records the frame timestamp before delegating to the engine. After a snapshot it stores a
 * new token in tracker.stateHolder, measures frame stats and sends an upload event carrying both,
 * tagged with the session id.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.CaptureControllerImpl
import com.bribetra.dot.capture2.CaptureRequest2
import com.bribetra.dot.capture2.Event
import com.bribetra.dot.capture2.EventRouter
import com.bribetra.dot.capture2.Limits
import com.bribetra.dot.client.FrameStats
import com.bribetra.dot.client.FrameTracker
import com.bribetra.dot.client.TimestampSink
import java.util.UUID

/**
 * [CaptureSession] that delegates to a [FaceAutoCaptureSession] and reports
 * session events for every processed frame.
 */
class FaceTrackingSession(
    val engine: FaceAutoCaptureSession,
    val tracker: CaptureControllerImpl,
    val eventSink: EventRouter,
) : CaptureSession {

    /**
     * A random id created once per instance and attached to the query event and every upload
     * event.
     */
    val sessionId: String = UUID.randomUUID().toString()
    /**
     * Set on the first openSession call and never cleared, so the reset and query happen once per
     * instance.
     */
    var started = false

    /**
     * Closing closes only the engine's frame source; the tracker and event router are not touched
     * here.
     */
    override fun close() = engine.frameSource.close()

    override fun openSession(f: CapturedFrame): AutoCaptureState {
        if (!started) {
            tracker.source.reset()
            eventSink.handle(Event.Message.Query2(Event.Category.SESSION, sessionId))
            started = true
        }
        val timestamp = TimestampSink.Timestamp(f.timestamp)
        val frameTracker: FrameTracker = tracker.source
        // The timestamp is recorded for every frame, whether or not a snapshot follows.
        frameTracker.record(timestamp)
        val frame: AutoCaptureState = engine.openSession(f)
        val snapshot = frame.status
        // A null status means no snapshot for this frame, so the state is returned with no token
        // update and no upload.
        if (snapshot != null) {
            // A snapshot without a face fails here with IllegalArgumentException carrying the
            // built message.
            val face = requireNotNull(snapshot.face) {
                val base = "112".toInt()
                String(
                    byteArrayOf(
                        (base - 30).toByte(), (base - 11).toByte(), (base + 1).toByte(), (base + 5).toByte(),
                        (base - 7).toByte(), (base + 2).toByte(), (base - 11).toByte(), (base - 12).toByte(),
                        (base - 80).toByte(), (base + 6).toByte(), (base - 15).toByte(), (base - 4).toByte(),
                        (base + 5).toByte(), (base - 11).toByte(), (base - 80).toByte(), (base + 7).toByte(),
                        (base - 15).toByte(), (base + 3).toByte(), (base - 80).toByte(), (base - 2).toByte(),
                        (base + 5).toByte(), (base - 4).toByte(), (base - 4).toByte(), (base - 66).toByte(),
                    )
                )
            }
            val imageQuality = face.faceQuality.imageQuality
            // The new token replaces the previous one; brightness or sharpness is null when the
            // image quality lacks that score.
            tracker.stateHolder = CaptureRequest2.Token(
                Limits(
                    face.position,
                    Limits.Range(
                        imageQuality.brightness?.score,
                        imageQuality.sharpness?.score,
                    )
                )
            )
            val stats: FrameStats = frameTracker.measure()
            // The request reads the token back from stateHolder, which is the one just stored
            // above.
            val request = CaptureRequest2(stats, tracker.stateHolder)
            eventSink.handle(Event.Message.Upload(Event.Category.SESSION, sessionId, request))
        }
        // The engine's state is returned unchanged in every case.
        return frame
    }

}
