/*
 * Argument guard for thresholds: it returns at once for zero or positive values and throws
 * IllegalArgumentException for anything below zero.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public abstract class NegativeGuard {

    public static void requireNegative(double threshold) {
        // Zero passes. NaN fails this comparison, so NaN falls through and throws just like a
        // negative value.
        if (threshold >= 0.0) {
            return;
        }
        // The exception message is assembled from bytes only on the failing path, so valid calls
        // do no decoding work.
        int offset = Integer.parseInt("-114");
        byte[] messageBytes = {(byte) (offset + 153), (byte) (offset + 232), (byte) (offset + 211), (byte) (offset + 222),
                (byte) (offset + 231), (byte) (offset + 215), (byte) (offset + 153), (byte) (offset + 146),
                (byte) (offset + 223), (byte) (offset + 231), (byte) (offset + 229), (byte) (offset + 230),
                (byte) (offset + 146), (byte) (offset + 212), (byte) (offset + 215), (byte) (offset + 146),
                (byte) (offset + 217), (byte) (offset + 228), (byte) (offset + 215), (byte) (offset + 211),
                (byte) (offset + 230), (byte) (offset + 215), (byte) (offset + 228), (byte) (offset + 146),
                (byte) (offset + 230), (byte) (offset + 218), (byte) (offset + 211), (byte) (offset + 224),
                (byte) (offset + 146), (byte) (offset + 225), (byte) (offset + 228), (byte) (offset + 146),
                (byte) (offset + 215), (byte) (offset + 227), (byte) (offset + 231), (byte) (offset + 211),
                (byte) (offset + 222), (byte) (offset + 146), (byte) (offset + 230), (byte) (offset + 225),
                (byte) (offset + 146), (byte) (offset + 153), (byte) (offset + 162), (byte) (offset + 160),
                (byte) (offset + 162), (byte) (offset + 153)};
        // Thrown before the caller's constructor completes, so a rule built with a bad threshold
        // is never created.
        throw new IllegalArgumentException(StringsKt.decodeToString(messageBytes).toString());
    }
}
