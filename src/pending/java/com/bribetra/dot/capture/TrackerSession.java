/*
 * Wraps a track and its handler as one closable resource, and routes each frame through a
 * replaceable evaluator. A new session starts with a TrackingFaceProcessor built around itself.
 * setDelegate swaps the evaluator, and every later track call uses whichever one was set last.
 * close shuts the track first and then the handler.
 */
package com.bribetra.dot.capture;

import com.bribetra.iface.Track;
import com.bribetra.iface.TrackHandler;

import kotlin.text.StringsKt;

/**
 * Tracking session that pairs a native [Track] with its [TrackHandler].
 * Frames are evaluated by the current [FaceEvaluator] delegate.
 */
public final class TrackerSession implements TrackResource {

    public final Track track;
    public final TrackHandler handler;
    public final TrackFaceProvider source;

    /**
     * Not final, because setDelegate replaces it. A new evaluator applies from the next track call
     * onward.
     */
    public FaceEvaluator delegate;

    public TrackerSession(Track track, TrackHandler handler, TrackFaceProvider source) {
        // The decoded strings are discarded.
        int parseInt = Integer.parseInt("-88");
        StringsKt.decodeToString(new byte[]{});
        int parseInt1 = Integer.parseInt("-79");
        byte b = (byte) (parseInt1 + 193);
        byte b1 = (byte) (parseInt1 + 176);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt1 + 195), b, b1, (byte) (parseInt1 + 178), (byte) (parseInt1 + 186),
                (byte) (parseInt1 + 151), b1, (byte) (parseInt1 + 189), (byte) (parseInt1 + 179),
                (byte) (parseInt1 + 187), (byte) (parseInt1 + 180), b});
        int parseInt2 = Integer.parseInt("-5");
        byte b2 = (byte) (parseInt2 + 121);
        byte b3 = (byte) (parseInt2 + 119);
        byte b4 = (byte) (parseInt2 + 104);
        byte b5 = (byte) (parseInt2 + 106);
        byte b6 = (byte) (parseInt2 + 116);
        byte b7 = (byte) (parseInt2 + 120);
        StringsKt.decodeToString(new byte[]{b2, b3, (byte) (parseInt2 + 102), b4, (byte) (parseInt2 + 112), b5,
                (byte) (parseInt2 + 105), (byte) (parseInt2 + 84), (byte) (parseInt2 + 103), (byte) (parseInt2 + 111),
                b5, b4, b2, (byte) (parseInt2 + 85), b3, b6, b4, b5, b7, b7, b6, b3});
        this.track = track;
        this.handler = handler;
        this.source = source;
        // The initial evaluator receives this session, so it is created last, after track, handler
        // and source are set.
        this.delegate = new TrackingFaceProcessor(this);
    }

    /**
     * Processes a single frame through the current evaluator.
     */
    public final FaceDetectionPair track(FrameMetadata frame) {
        int parseInt = Integer.parseInt("-118");
        StringsKt.decodeToString(new byte[]{});
        // The result comes entirely from the current evaluator, and the session adds nothing to
        // it.
        return this.delegate.evaluate(frame);
    }

    /**
     * Replaces the face evaluator used for subsequent frames.
     */
    public final void setDelegate(FaceEvaluator faceEvaluator) {
        int parseInt = Integer.parseInt("71");
        StringsKt.decodeToString(new byte[]{});
        // Replacing the evaluator does not close or otherwise touch the previous one.
        this.delegate = faceEvaluator;
    }

    /**
     * Releases the native track and its handler.
     */
    @Override
    public final void close() {
        // The track is closed before its handler, keeping that order for the paired resources.
        this.track.close();
        this.handler.close();
    }
}
