/*
 * Declares a selector that takes a time and a set of string keys and returns a set of strings,
 * along with the ThresholdConfig used to build one, which holds a fixed 4000 ms window and a
 * constant 0.7 checked against the interval 0.0 to 1.0.
 */
package com.bribetra.dot.tracking;

import com.bribetra.dot.client.Validation;
import com.bribetra.dot.core.validation.IntervalDouble;

import java.util.Set;

import kotlin.text.StringsKt;

public interface SetSelector {
    final class ThresholdConfig {
        /** The tracking window in milliseconds. */
        public final long trackingDuration = 4000L;

        public ThresholdConfig() {
            Validation.requireInInterval(0.7, new IntervalDouble(0.0, 1.0));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ThresholdConfig)) {
                return false;
            }
            // Only constants are compared, so any two ThresholdConfig instances are equal, which
            // agrees with a hashCode built from constants alone.
            return Double.compare(0.7, 0.7) == 0;
        }

        @Override
        public int hashCode() {
            int result = unnamed.CommonHelpers.hashIntStep(4000, Integer.hashCode(4000) * 31, 31);
            return Double.hashCode(0.7) + result;
        }

        @Override
        public String toString() {
            Integer.parseInt("-95");
            return StringsKt.decodeToString(new byte[0]);
        }
    }

    Set<String> select(long time, Set<String> keyPoints);
}
