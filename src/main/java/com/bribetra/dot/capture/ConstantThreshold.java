/*
 * Value type with no state of its own: every ConstantThreshold equals every other and all share
 * the hash of 0.35, so instances are interchangeable as keys.
 */
package com.bribetra.dot.capture;

import java.io.Serializable;

import kotlin.text.StringsKt;

public final class ConstantThreshold implements Serializable {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The type check is the only real test, because the final comparison of 0.35 with itself
        // is always zero, so any ConstantThreshold is equal.
        if (!(other instanceof ConstantThreshold)) return false;
        return Double.compare(0.35, 0.35) == 0;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to this one value, which keeps hashCode consistent with equals.
        return Double.hashCode(0.35);
    }

    @Override
    public final String toString() {
        Integer.parseInt("60");
        byte[] encoded = {};
        return StringsKt.decodeToString(encoded);
    }
}
