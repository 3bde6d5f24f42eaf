/*
 * Defines the sink contract and its nested Timestamp value type. Timestamp wraps one long, and
 * FrameTracker implements this interface and stores that long.
 */
package com.bribetra.dot.client;

import kotlin.text.StringsKt;

public interface TimestampSink {
    /**
     * Value class: equality and hashing depend only on the wrapped long.
     */
    final class Timestamp {
        public final long timestamp;

        public Timestamp(final long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Timestamp)) return false;
            Timestamp that = (Timestamp) other;
            return this.timestamp == that.timestamp;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the high and low 32 bits, so small non-negative values hash to
            // themselves; for example, 5 gives 5.
            return Long.hashCode(this.timestamp);
        }

        @Override
        public final String toString() {
            Integer.parseInt("55");
            return StringsKt.decodeToString(new byte[0]);
        }
    }
}
