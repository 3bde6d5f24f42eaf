package com.bribetra.dot.client;

import com.bribetra.dot.core.validation.IntervalDouble;

import org.jetbrains.annotations.NotNull;

/**
 * Argument validation helpers.
 */
public final class Validation  {

    /**
     * Validates that a value is within an inclusive interval.
     *
     * Message format: "'value' must be in interval [min, max]".
     *
     * @param value value to validate
     * @param interval inclusive bounds, the call succeeds for `min ≤ value ≤ max`
     * @throws IllegalArgumentException if the value is outside the interval or is NaN
     */
    public static void requireInInterval(double value, @NotNull IntervalDouble interval) {
        if (!(value >= interval.getMin())) {
            throw  new IllegalArgumentException(
                    new StringBuilder()
                            .append("'value' must be in interval [")
                            .append(interval.getMin())
                            .append(", ")
                            .append(interval.getMax())
                            .append("]")
                            .toString()
            );
        }
        if (!(value <= interval.getMax())) {
            throw  new IllegalArgumentException(
                    new StringBuilder()
                            .append("'value' must be in interval [")
                            .append(interval.getMin())
                            .append(", ")
                            .append(interval.getMax())
                            .append("]")
                            .toString()
            );
        }
    }

}
