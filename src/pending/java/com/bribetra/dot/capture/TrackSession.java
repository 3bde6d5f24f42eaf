/*
 * Holds one tracking session: a TrackHandler, a single Track wrapped in an array, and the
 * FaceDetectionAdapter, FaceDetectionQuery and TrackKey options it was created with, plus a
 * mutable lastTimestamp. The static initializer runs once, when the class is first initialised.
 * The constructor runs its own decode calls before it stores any field. close releases only the
 * tracks and the handler, in that order; the detector and the query are left to whoever supplied
 * them.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.detection.FaceDetectionQuery;
import com.bribetra.iface.Track;
import com.bribetra.iface.TrackHandler;

import kotlin.text.StringsKt;

public final class TrackSession implements AutoCloseable {
    /**
     * Closed last in close, after every entry of tracks.
     */
    public final TrackHandler handler;
    /**
     * The constructor fills this array with exactly one element, the Track it was given; because
     * the array is public, its entries can still be replaced from outside.
     */
    public final Track[] tracks;

    // Encoded strings are decoded here and their results discarded.
    static {
        int base = Integer.parseInt("-6");
        int base1 = Integer.parseInt(StringsKt.decodeToString(new byte[]{(byte) (base + 57), (byte) (base + 59)}));
        byte code = (byte) (base1 + 77);
        byte code1 = (byte) (base1 + 62);
        byte code2 = (byte) (base1 + 66);
        byte code3 = (byte) (base1 + 60);
        byte code4 = (byte) (base1 + 80);
        byte code5 = (byte) (base1 + 81);
        byte code6 = (byte) (base1 + 79);
        StringsKt.decodeToString(new byte[]{code, code1, (byte) (base1 + 11), code2, (byte) (base1 + 75), code1, (byte) (base1 + 63),
                (byte) (base1 + 73), code2, code3, code4, code2, code5, code3, code, code6, (byte) (base1 + 70),
                (byte) (base1 + 83), code1, code5, code2, code3, code, code1, code6, code1, (byte) (base1 + 74), code4});
        int base2 = Integer.parseInt("40");
        int base3 = Integer.parseInt(StringsKt.decodeToString(new byte[]{}));
        StringsKt.decodeToString(new byte[]{});
        int base4 = Integer.parseInt(StringsKt.decodeToString(new byte[]{(byte) (Integer.parseInt("32") + 25)}));
        byte code7 = (byte) (base4 + 39);
        StringsKt.decodeToString(new byte[]{(byte) (base4 + 40), code7, code7, code7});
        int base5 = Integer.parseInt("-32");
        int base6 = Integer.parseInt(StringsKt.decodeToString(new byte[]{}));
        byte code8 = (byte) (base6 + 150);
        byte code9 = (byte) (base6 + 133);
        byte code10 = (byte) (base6 + 144);
        byte code11 = (byte) (base6 + 141);
        byte code12 = (byte) (base6 + 154);
        byte code13 = (byte) (base6 + 137);
        byte code14 = (byte) (base6 + 151);
        byte code15 = (byte) (base6 + 131);
        byte code16 = (byte) (base6 + 136);
        byte code17 = (byte) (base6 + 152);
        byte code18 = (byte) (base6 + 140);
        StringsKt.decodeToString(new byte[]{code17, code8, code9, (byte) (base6 + 135), (byte) (base6 + 143), (byte) (base6 + 82),
                code10, code11, code12, code13, (byte) (base6 + 146), code13, code14, code14, code15, code13,
                (byte) (base6 + 157), code13, code15, code12, code9, code10, code11, code16, code15, code17, code18,
                code8, code13, code14, code18, (byte) (base6 + 147), code10, code16});
        int base7 = Integer.parseInt("107");
        int base8 = Integer.parseInt(StringsKt.decodeToString(new byte[]{}));
        byte code19 = (byte) (base8 + 134);
        StringsKt.decodeToString(new byte[]{(byte) (base8 + 140), code19, code19});
    }

    /**
     * Stored as given; close does not release it.
     */
    public final FaceDetectionAdapter detector;
    /**
     * The only non-final field, so it can change after construction; it is boxed and not set by
     * the constructor, so it starts out null.
     */
    public Long lastTimestamp;

    /**
     * A TrackKey compares by size and flag, so the options of two sessions can be checked for
     * equality by value.
     */
    public final TrackKey options;

    /**
     * Stored as given and not touched by close.
     */
    public final FaceDetectionQuery query;

    /**
     * If any decode call before the assignments throws, no field is set and no session is created.
     */
    public TrackSession(TrackHandler handler, FaceDetectionAdapter detector, FaceDetectionQuery query, TrackKey options, Track track) {
        int base = Integer.parseInt("-120");
        byte code = (byte) (base + 234);
        byte code1 = (byte) (base + 217);
        StringsKt.decodeToString(new byte[]{(byte) (base + 236), code, code1, (byte) (base + 219), (byte) (base + 227),
                (byte) (base + 192), code1, (byte) (base + 230), (byte) (base + 220), (byte) (base + 228),
                (byte) (base + 221), code});
        int base1 = Integer.parseInt("16");
        byte code2 = (byte) (base1 + 85);
        byte code3 = (byte) (base1 + 100);
        byte code4 = (byte) (base1 + 83);
        byte code5 = (byte) (base1 + 95);
        byte code6 = (byte) (base1 + 98);
        byte code7 = (byte) (base1 + 54);
        byte code8 = (byte) (base1 + 81);
        StringsKt.decodeToString(new byte[]{(byte) (base1 + 84), code2, code3, code2, code4, code3, code5, code6, code7, code8,
                code4, code2, code7, code8, code4, code3, code5, code6, (byte) (base1 + 105)});
        int base2 = Integer.parseInt("-15");
        StringsKt.decodeToString(new byte[]{});
        int base3 = Integer.parseInt("-89");
        byte code9 = (byte) (base3 + 200);
        byte code10 = (byte) (base3 + 199);
        byte code11 = (byte) (base3 + 194);
        StringsKt.decodeToString(new byte[]{(byte) (base3 + 188), code9, code10, (byte) (base3 + 191), code11,
                (byte) (base3 + 192), (byte) (base3 + 206), (byte) (base3 + 203), (byte) (base3 + 186),
                (byte) (base3 + 205), code11, code9, code10});
        int base4 = Integer.parseInt("9");
        StringsKt.decodeToString(new byte[]{});
        this.handler = handler;
        this.detector = detector;
        this.query = query;
        this.options = options;
        // Wrapping the single track lets close loop over tracks; a null track is stored as a null
        // element, and close would then fail on it with a NullPointerException.
        this.tracks = new Track[]{track};
    }

    @Override
    public final void close() {
        // If one track's close throws, the loop stops, so the remaining tracks and the handler
        // stay open.
        for (Track track : this.tracks) {
            track.close();
        }

        // Reached only after every track has closed without throwing.
        this.handler.close();
    }
}
