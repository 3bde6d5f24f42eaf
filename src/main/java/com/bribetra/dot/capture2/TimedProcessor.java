/*
 * Detection marker that keeps a frame tracker and a stopwatch as final collaborators, alongside
 * public mutable start and end times and a metrics holder that outside code sets. Its constructor
 * decodes two offset-built byte arrays and then stores the collaborators; no other behavior is
 * declared.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.client.FrameTracker;
import com.bribetra.dot.client.Stopwatch;

import kotlin.text.StringsKt;

public final class TimedProcessor implements DetectionMarker {
    public final FrameTracker source;

    public final Stopwatch clock;
    /**
     * Boxed Long fields start null; this class never writes either time or the state.
     */
    public Long startTime;
    public Long endTime;
    public DetectionRecord.MetricsHolder state;

    public TimedProcessor(FrameTracker source, Stopwatch clock) {
        // Each element below is this base plus a fixed offset, cast to byte, which keeps only the
        // low eight bits.
        int base = Integer.parseInt("-47");
        StringsKt.decodeToString(new byte[]{
                (byte) (base + 146),
                (byte) (base + 158),
                (byte) (base + 156),
                (byte) (base + 156),
                (byte) (base + 158),
                (byte) (base + 157),
                (byte) (base + 130),
                (byte) (base + 163),
                (byte) (base + 144),
                (byte) (base + 163),
                (byte) (base + 152),
                (byte) (base + 162),
                (byte) (base + 163),
                (byte) (base + 152),
                (byte) (base + 146),
                (byte) (base + 162),
                (byte) (base + 129),
                (byte) (base + 148),
                (byte) (base + 146),
                (byte) (base + 158),
                (byte) (base + 161),
                (byte) (base + 147),
                (byte) (base + 148),
                (byte) (base + 161)
        });
        // Same scheme as above, with its own parsed base.
        int init = Integer.parseInt("-119");
        StringsKt.decodeToString(new byte[]{
                (byte) (init + 219),
                (byte) (init + 236),
                (byte) (init + 233),
                (byte) (init + 216),
                (byte) (init + 235),
                (byte) (init + 224),
                (byte) (init + 230),
                (byte) (init + 229),
                (byte) (init + 203),
                (byte) (init + 233),
                (byte) (init + 216),
                (byte) (init + 218),
                (byte) (init + 226),
                (byte) (init + 220),
                (byte) (init + 233)
        });
        // Stored after both decodes, so a decode failure leaves no half-built object.
        this.source = source;
        this.clock = clock;
    }
}
