package com.bribetra.dot.tracking;

import android.os.SystemClock;

public final class DebouncedValueFilter implements ValueFilter {
    private final long interval = 600;
    public ValueStamp lastEvent;

    /**
     * Accepts a non-null value if nothing was accepted yet, or if it differs from the last accepted value
     * and at least 600 ms have passed since then.
     */
    public boolean accept(Integer value) {
        boolean accepted = false;
        // elapsedRealtime is monotonic, so changing the wall clock cannot shrink or skip the 600
        // ms gap.
        final long now = SystemClock.elapsedRealtime();
        if (value != null) {
            // The Integer is unboxed, so values compare numerically. Example: with 3 accepted at
            // t=1000, 5 at t=1599 is rejected and 5 at t=1600 is accepted. Rejected calls leave
            // lastEvent unchanged.
            if (lastEvent == null || (lastEvent.value != value && (now - lastEvent.timestamp) >= interval)) {
                accepted = true;
            }
        }
        if (accepted) {
            lastEvent = new ValueStamp(value, now);
        }
        return accepted;
    }
}
