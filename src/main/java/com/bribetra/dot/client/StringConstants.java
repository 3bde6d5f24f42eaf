/*
 * Provides one string constant, text, computed in the static initializer from a byte array offset
 * by a parsed base. The other parsed and decoded values in the block are discarded. The block runs
 * once at class initialization, and any exception there fails that initialization.
 */
package com.bribetra.dot.client;

import kotlin.text.StringsKt;

public final class StringConstants {
    /**
     * Assigned exactly once, as the last step of the static block.
     */
    public static final String text;

    static {
        Integer.parseInt("118");
        int base = Integer.parseInt(StringsKt.decodeToString(new byte[]{}));
        StringsKt.decodeToString(new byte[]{(byte) (base + 127), (byte) (base + 139), (byte) (base + 137), (byte) (base + 74),
                (byte) (base + 133), (byte) (base + 138), (byte) (base + 138), (byte) (base + 139),
                (byte) (base + 146), (byte) (base + 125), (byte) (base + 144), (byte) (base + 142),
                (byte) (base + 133), (byte) (base + 127), (byte) (base + 143), (byte) (base + 74),
                (byte) (base + 128), (byte) (base + 139), (byte) (base + 144), (byte) (base + 74),
                (byte) (base + 127), (byte) (base + 139), (byte) (base + 142), (byte) (base + 129)});
        Integer.parseInt("114");
        base = Integer.parseInt(StringsKt.decodeToString(new byte[]{}));
        StringsKt.decodeToString(new byte[]{(byte) (base + 165), (byte) (base + 152), (byte) (base + 159), (byte) (base + 152),
                (byte) (base + 148), (byte) (base + 166), (byte) (base + 152)});
        Integer.parseInt("57");
        base = Integer.parseInt(StringsKt.decodeToString(new byte[]{}));
        // Only this result is kept; each byte is base plus an offset, narrowed to byte.
        text = StringsKt.decodeToString(new byte[]{(byte) (base + 82), (byte) (base + 72), (byte) (base + 75), (byte) (base + 79),
                (byte) (base + 72), (byte) (base + 75)});
    }
}
