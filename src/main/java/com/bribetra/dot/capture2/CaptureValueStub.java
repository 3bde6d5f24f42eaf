/*
 * Value-like class with no fields: any two instances are equal, because the final comparison of
 * 0.0 with itself is always 0, and hashCode is a constant 0, which keeps equals and hashCode
 * consistent.
 */
package com.bribetra.dot.capture2;

import kotlin.text.StringsKt;

public final class CaptureValueStub {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureValueStub)) {
            return false;
        }
        // Reached only for another instance of this class, so this is always true.
        return Double.compare(0.0, 0.0) == 0;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        Integer.parseInt("-126");
        return StringsKt.decodeToString(new byte[0]);
    }
}
