/*
 * Checks that a float lies inside an inclusive IntervalDouble and maps it linearly onto the range
 * 0 to 1; normalize runs the check first, so out-of-range input throws instead of producing a
 * value outside 0 to 1.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.core.validation.IntervalDouble;

import kotlin.text.StringsKt;

public class RangeNormalizer {

    public static void checkInRange(float value, IntervalDouble range) {
        double d = value;
        // Double.compare makes both ends inclusive, but it orders -0.0 below 0.0 and NaN above
        // every other value, so -0.0 fails a range that starts at 0.0, and NaN fails unless max is
        // itself NaN.
        if (Double.compare(d, range.getMin()) >= 0 && Double.compare(d, range.getMax()) <= 0) {
            return;
        }
        int base = Integer.parseInt("42");
        String prefix = StringsKt.decodeToString(new byte[]{});
        int base1 = Integer.parseInt("-112");
        byte code = (byte) (base1 + 144);
        byte code1 = (byte) (base1 + 223);
        String message = prefix + value + StringsKt.decodeToString(new byte[]{code, (byte) (base1 + 217), (byte) (base1 + 227),
                code, code1, (byte) (base1 + 229), (byte) (base1 + 228), code, code1, (byte) (base1 + 214), code,
                (byte) (base1 + 226), (byte) (base1 + 209), (byte) (base1 + 222), (byte) (base1 + 215),
                (byte) (base1 + 213), (byte) (base1 + 170), code}) + range;
        // The message joins the value, decoded text and the range's string form.
        throw new IllegalArgumentException(message);
    }

    public double normalize(float value, IntervalDouble range) {
        RangeNormalizer.checkInRange(value, range);
        double min = range.getMin();
        // The arithmetic is done in double; for example, range 10..20 with value 15 gives
        // (15-10)/(20-10) = 0.5, and when min equals max the only accepted value gives 0/0, which
        // is NaN.
        return (value - min) / (range.getMax() - min);
    }
}
