/*
 * Argument guard that throws IllegalArgumentException for a negative double and returns silently
 * otherwise.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public abstract class RangeGuard {

  public static final void requireNonNegative(final double value) {
    // Zero and negative zero pass because -0.0 >= 0.0 is true, while NaN fails this comparison and
    // reaches the throw.
    if (value >= 0.0d) {
      return;
    }
    int parseInt = Integer.parseInt("114");
    byte b = (byte) (parseInt - 75);
    byte b1 = (byte) (parseInt - 17);
    byte b2 = (byte) (parseInt - 6);
    byte b3 = (byte) (parseInt + 3);
    byte b4 = (byte) (parseInt - 13);
    byte b5 = (byte) (parseInt - 82);
    byte b6 = (byte) (parseInt + 2);
    byte b7 = (byte) parseInt;
    byte b8 = (byte) (parseInt - 3);
    byte b9 = (byte) (parseInt - 66);
    // The exception message is built only on the failing path, decoded from the bytes above.
    String msg = StringsKt.decodeToString(new byte[]{b, (byte) (parseInt + 4), b1, b2, b3, b4, b, b5, (byte) (parseInt - 5), b3,
            (byte) (parseInt + 1), b6, b5, (byte) (parseInt - 16), b4, b5, (byte) (parseInt - 11), b7, b4, b1, b6,
            b4, b7, b5, b6, (byte) (parseInt - 10), b1, (byte) (parseInt - 4), b5, b8, b7, b5, b4,
            (byte) (parseInt - 1), b3, b1, b2, b5, b6, b8, b5, b, b9, (byte) (parseInt - 68), b9, b});
    throw new IllegalArgumentException(msg.toString());
  }
}
