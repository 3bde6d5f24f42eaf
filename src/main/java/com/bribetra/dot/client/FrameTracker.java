/*
 * Collects timestamps through record. measure turns them into a FrameStats whose fps is 1000
 * divided by the mean gap between consecutive timestamps, paired with the stopwatch's elapsed
 * reading. reset restarts only the stopwatch, and nothing in this class removes recorded
 * timestamps.
 */
package com.bribetra.dot.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class FrameTracker implements TimestampSink {
    /**
     * Raw list of boxed Long values in the order record was called; measure reads them in that
     * order.
     */
    public final ArrayList timestamps;
    /**
     * Read by measure for the time field and restarted by reset.
     */
    public final Stopwatch clock;

    public FrameTracker(final Stopwatch clock) {
        int base = Integer.parseInt("82");
        StringsKt.decodeToString(new byte[]{(byte) (base + 30), (byte) (base + 32), (byte) (base + 29),
                (byte) (base + 17), (byte) (base + 19), (byte) (base + 33), (byte) (base + 33), (byte) (base - 14),
                (byte) (base + 35), (byte) (base + 32), (byte) (base + 15), (byte) (base + 34), (byte) (base + 23),
                (byte) (base + 29), (byte) (base + 28), (byte) (base + 2), (byte) (base + 32), (byte) (base + 15),
                (byte) (base + 17), (byte) (base + 25), (byte) (base + 19), (byte) (base + 32)});
        this.clock = clock;
        this.timestamps = new ArrayList<>();
    }

    /**
     * Computes gaps between neighbouring timestamps, averages them, and derives fps from the
     * average; the list itself is not changed.
     */
    public final FrameStats measure() {
        ArrayList timestamps = this.timestamps;
        int size = timestamps.size();
        int fps = 0;
        // With fewer than two timestamps there are no gaps, so fps stays 0.
        if (size >= 2) {
            // differences between consecutive timestamps
            Iterator iterator = timestamps.iterator();
            Collection diffs;
            if (!iterator.hasNext()) {
                diffs = EmptyList.INSTANCE;
            } else {
                ArrayList list = new ArrayList<>();
                Object previous = iterator.next();
                while (iterator.hasNext()) {
                    Object current = iterator.next();
                    // Each gap is the later value minus the earlier one, so timestamps 100, 120,
                    // 145 give gaps 20 and 25, and out-of-order values give negative gaps.
                    list.add(Long.valueOf(((Number) current).longValue() - ((Number) previous).longValue()));
                    previous = current;
                }
                diffs = list;
            }
            Number mean = null;
            if (!diffs.isEmpty()) {
                Iterator diffIterator = diffs.iterator();
                double sum = 0.0;
                int count = 0;
                while (diffIterator.hasNext()) {
                    sum += (double) ((Number) diffIterator.next()).longValue();
                    // Throws if the int counter wraps past Integer.MAX_VALUE, matching Kotlin's
                    // own overflow check for counted iteration.
                    if (++count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                // The mean is a double; gaps 20 and 25 give 22.5.
                mean = count == 0 ? Double.NaN : sum / count;
            }
            if (mean != null) {
                // The result is truncated toward zero, so a mean of 22.5 gives 1000 / 22.5 = 44.4,
                // which becomes 44. A mean of 0 gives Infinity, which the int cast turns into
                // Integer.MAX_VALUE, and a negative mean gives a negative fps.
                fps = (int) (1000 / mean.doubleValue());
            }
        }
        // The time comes from clock.elapsed() at call time and does not depend on the timestamps.
        return new FrameStats(fps, this.clock.elapsed());
    }

    /**
     * Appends only the wrapped long, boxed as a Long, to the end of the list.
     */
    public final void record(final TimestampSink.Timestamp timestamp) {
        int base = Integer.parseInt("-69");
        StringsKt.decodeToString(new byte[]{(byte) (base + 174), (byte) (base + 178), (byte) (base + 166),
                (byte) (base + 172), (byte) (base + 170), (byte) (base + 152), (byte) (base + 166), (byte) (base + 178),
                (byte) (base + 181), (byte) (base + 177), (byte) (base + 170)});
        this.timestamps.add(timestamp.timestamp);
    }

    /**
     * Restarts the stopwatch only; earlier timestamps remain and still count in the next measure.
     */
    public final void reset() {
        this.clock.start();
    }
}
