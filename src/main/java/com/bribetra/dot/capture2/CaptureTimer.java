/*
 * Detection callback that holds a frame tracker and a stopwatch as fixed collaborators, plus a
 * nullable start time and a scored-metrics state. Both of those stay public and mutable for other
 * code to set. The constructor builds two byte arrays from parsed bases, decodes each, then stores
 * the two collaborators; no other method is declared here.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.client.FrameTracker;
import com.bribetra.dot.client.Stopwatch;

import kotlin.text.StringsKt;

public final class CaptureTimer implements DetectionCallback {
    public final FrameTracker source;
    public final Stopwatch clock;
    /**
     * Boxed so it can hold null; nothing in this class assigns it, so it starts null.
     */
    public Long startTime;
    public DetectionSnapshot.ScoredMetrics state;

    public CaptureTimer(FrameTracker source, Stopwatch clock) {
        // Every byte below is this parsed base plus a fixed offset, narrowed to byte.
        int base = Integer.parseInt("93");

        StringsKt.decodeToString(new byte[]{
                (byte) (base + 6),
                (byte) (base + 18),
                (byte) (base + 16),
                (byte) (base + 16),
                (byte) (base + 18),
                (byte) (base + 17),
                (byte) (base - 10),
                (byte) (base + 23),
                (byte) (base + 4),
                (byte) (base + 23),
                (byte) (base + 12),
                (byte) (base + 22),
                (byte) (base + 23),
                (byte) (base + 12),
                (byte) (base + 6),
                (byte) (base + 22),
                (byte) (base - 11),
                (byte) (base + 8),
                (byte) (base + 6),
                (byte) (base + 18),
                (byte) (base + 21),
                (byte) (base + 7),
                (byte) (base + 8),
                (byte) (base + 21)
        });
        int init = Integer.parseInt("27");
        StringsKt.decodeToString(new byte[]{
                (byte) (init + 73),
                (byte) (init + 90),
                (byte) (init + 87),
                (byte) (init + 70),
                (byte) (init + 89),
                (byte) (init + 78),
                (byte) (init + 84),
                (byte) (init + 83),
                (byte) (init + 57),
                (byte) (init + 87),
                (byte) (init + 70),
                (byte) (init + 72),
                (byte) (init + 80),
                (byte) (init + 74),
                (byte) (init + 87)
        });
        // Assigned only after both decodes return, so a throw there leaves no instance.
        this.source = source;
        this.clock = clock;
    }
}
