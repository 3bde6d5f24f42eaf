/*
 * Builds each FrameTracker with its own new Stopwatch, so trackers never share a clock.
 */
package com.bribetra.dot.client;

public final class FrameTrackerFactory {
    public static FrameTracker create() {
        final var stopwatch = new Stopwatch();
        return new FrameTracker(stopwatch);
    }
}
