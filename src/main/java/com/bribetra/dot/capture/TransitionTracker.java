/*
 * Counts recorded samples, keeps the first and latest timestamps, and tracks runs of consecutive
 * samples whose condition holds. A run opens on the first met sample and closes on the next unmet
 * one, and each closed run appends one EmptyDescriptor to runs. A run still open after the last
 * call is not in runs.
 */
package com.bribetra.dot.capture;

import java.util.ArrayList;

public final class TransitionTracker {
    public final ArrayList<EmptyDescriptor> runs = new ArrayList<>();
    public int count = 0;
    public Long firstTime = null;
    public Long lastTime = null;
    /**
     * One-based sample number at which the open run began, or null when no run is open.
     */
    public Integer runStart = null;
    public Long runStartTime = null;

    public final void record(final long ts, final boolean isMet) {
        // Count and timestamps are updated before the run logic so that the early return below
        // still records them.
        count += 1;
        if (firstTime == null) {
            firstTime = ts;
        }
        lastTime = ts;

        // Start tracking if condition becomes true
        if (runStart == null && isMet) {
            // Example: calls with isMet false, true, true, false leave count at 4 and runStart at
            // 2 after the second call; the third call changes only the timestamps, and the fourth
            // closes the run and adds one descriptor.
            runStart = count;
            runStartTime = ts;
            return;
        }

        // End run if condition becomes false
        if (runStart != null && !isMet) {
            EmptyDescriptor emptyRun = new EmptyDescriptor();
            runs.add(emptyRun);
            runStart = null;
            runStartTime = null;
        }
    }
}
