/*
 * Immutable value that pairs a frames-per-second count with a time reading; FrameTracker.measure
 * builds it. Equality and hashing both cover the two fields.
 */
package com.bribetra.dot.client;

import kotlin.text.StringsKt;

public final class FrameStats {
    public final long timeNanos;
    public final int fps;

    /**
     * Takes fps first and timeNanos second, the reverse of the field order, so swapping arguments
     * still compiles.
     */
    public FrameStats(final int fps, final long timeNanos) {
        this.timeNanos = timeNanos;
        this.fps = fps;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof FrameStats)) return false;
        FrameStats stats = (FrameStats) other;
        if (this.timeNanos != stats.timeNanos) return false;
        return this.fps == stats.fps;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * hash(timeNanos) + fps; for example, timeNanos 0 and fps 60
        // give 60.
        var result = Long.hashCode(this.timeNanos);
        result = (31 * result) + Integer.hashCode(this.fps);
        return result;
    }

    @Override
    public final String toString() {
        Integer.parseInt("26");
        return StringsKt.decodeToString(new byte[0]);
    }
}
