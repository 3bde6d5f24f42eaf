/*
 * Maps a value from a symmetric range to a score that falls linearly from 1 at zero to 0 at either
 * end.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public final class RampMembershipFunction extends MembershipFunction {
    @Override
    public final double normalize(float value, DoubleRange range) {
        // The raw value must lie in the given range before its magnitude is taken.
        checkInRange(value, range);

        // Only ranges with equal absolute bounds are accepted; any other range throws
        // IllegalArgumentException with the range in the message.
        if (Double.compare(Math.abs(range.min), Math.abs(range.max)) == 0) {
            float x = Math.abs(value);

            double min = 0;
            double max = range.max;
            DoubleRange absRange = new DoubleRange(min, max);
            checkInRange(x, absRange);

            double spread = absRange.max - absRange.min;
            double valueSpread = x - absRange.min;

            // Example: range -2 to 2 and value -0.5 give x 0.5, spread 2 and valueSpread 0.5, so
            // the result is 0.75; a value of 0 gives 1, and -2 or 2 give 0.
            return 1 - (valueSpread / spread);
        } else {
            throw new IllegalArgumentException(StringsKt.decodeToString(new byte[]{}) + range + StringsKt.decodeToString(new byte[]{32, 105, 115, 32, 110, 111, 116, 32, 115, 121, 109, 109, 101, 116, 114, 105, 99, 46}));
        }
    }
}
