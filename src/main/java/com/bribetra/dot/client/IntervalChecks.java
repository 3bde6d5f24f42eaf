/*
 * Checks that a float lies in the closed interval from allowed.min to allowed.max and throws
 * IllegalArgumentException naming both bounds otherwise.
 */
package com.bribetra.dot.client;

import com.bribetra.dot.core.validation.IntervalFloat;

import kotlin.text.StringsKt;

public final class IntervalChecks {
    public static final void checkInterval(float value, IntervalFloat allowed) {
        Integer.parseInt("36");
        StringsKt.decodeToString(new byte[]{});
        float max = allowed.max;
        float min = allowed.min;
        // The negated comparison also rejects NaN, because NaN >= min is false. If min is greater
        // than max, every value fails one of the two checks.
        if (!(value >= min)) {
            String message = "'value' must be in interval [" + min + ", " + max + "]";
            throw new IllegalArgumentException(message.toString());
        }
        // Inclusive bound: with [0.0, 1.0], a value of 1.0 passes and 1.5 throws.
        if (!(value <= max)) {
            String message = "'value' must be in interval [" + min + ", " + max + "]";
            throw new IllegalArgumentException(message.toString());
        }
    }
}
