package com.bribetra.dot.core.validation;

import java.io.Serializable;

import kotlin.text.StringsKt;

/**
 * Immutable float interval whose constructor rejects any bounds unless min is strictly below max.
 * Equality compares both bounds with Float.compare, and hashCode is built from the same two
 * values, so equal intervals always hash alike and instances can be used as map keys.
 */
public final class IntervalFloat implements Serializable {
    public final float max;
    public final float min;

    /**
     * Equal bounds are rejected as well, so IntervalFloat(1f, 1f) throws while IntervalFloat(1f,
     * 2f) is accepted.
     */
    public IntervalFloat(final float minValue, final float maxValue) {
        this.min = minValue;
        this.max = maxValue;
        // Also rejects NaN bounds.
        if (!(minValue < maxValue)) {
            int parseInt = Integer.parseInt("-9");
            byte b = (byte) (parseInt + 48);
            byte b1 = (byte) (parseInt + 118);
            byte b2 = (byte) (parseInt + 119);
            byte b3 = (byte) (parseInt + 41);
            byte b4 = (byte) (parseInt + 124);
            byte b5 = (byte) (parseInt + 125);
            byte b6 = (byte) (parseInt + 110);
            byte b7 = (byte) (parseInt + 106);
            String message = StringsKt.decodeToString(new byte[]{b, b1, (byte) (parseInt + 114), b2, b, b3, b1, (byte) (parseInt + 126), b4,
                    b5, b3, (byte) (parseInt + 107), b6, b3, (byte) (parseInt + 117), b6, b4, b4, b3, b5,
                    (byte) (parseInt + 113), b7, b2, b3, b, b1, b7, (byte) (parseInt + 129), b});
            // The fields are already assigned when this throws, but the half-built instance never
            // reaches the caller.
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override()
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof IntervalFloat) {
                IntervalFloat _other = ((IntervalFloat) other);
                // Float.compare tells -0.0f from 0.0f, so intervals (-0.0f, 1f) and (0.0f, 1f) are
                // unequal even though their bounds compare equal with ==.
                if (!(Float.compare(this.min, _other.min) == 0)) {
                    return false;
                }
                if (!(Float.compare(this.max, _other.max) == 0)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override()
    public final int hashCode() {
        // Float.hashCode follows the same bit-level view as Float.compare, keeping hashCode
        // consistent with equals; for example, min and max hashes h1 and h2 give 31 * h1 + h2.
        return (Float.hashCode(min) * 31) + Float.hashCode(max);
    }

    @Override()
    public final String toString() {
        Integer.parseInt("-71");
        return StringsKt.decodeToString(new byte[0]);
    }
}
