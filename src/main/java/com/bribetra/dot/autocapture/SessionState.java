/*
 * Holds the FrameTracker a capture session reads from, together with a listener that can be
 * replaced at any time.
 */
package com.bribetra.dot.autocapture;

import com.bribetra.dot.client.FrameTracker;

import kotlin.text.StringsKt;

public final class SessionState {
    /**
     * Mutable and not set by the constructor, so it stays null until a caller assigns a
     * DotUpdater; code reading it must allow for null.
     */
    public DotUpdater listener;
    public final FrameTracker source;

    public SessionState(final FrameTracker source) {
        int parseInt = Integer.parseInt("-105");
        byte b = (byte) (parseInt + 204);
        byte b1 = (byte) (parseInt + 216);
        byte b2 = (byte) (parseInt + 214);
        byte b3 = (byte) (parseInt + 221);
        byte b4 = (byte) (parseInt + 210);
        byte b5 = (byte) (parseInt + 220);
        byte b6 = (byte) (parseInt + 206);
        byte b7 = (byte) (parseInt + 219);
        StringsKt.decodeToString(new byte[]{b, b1, b2, b2, b1, (byte) (parseInt + 215), (byte) (parseInt + 188), b3,
                (byte) (parseInt + 202), b3, b4, b5, b3, b4, b, b5, (byte) (parseInt + 187), b6, b, b1, b7,
                (byte) (parseInt + 205), b6, b7});
        this.source = source;
    }
}
