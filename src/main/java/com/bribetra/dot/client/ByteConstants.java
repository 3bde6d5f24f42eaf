/*
 * Holds one shared empty byte array, emptyBytes, and a static initializer that runs once, when the
 * class is first initialized. The initializer parses numeric strings and decodes byte arrays. It
 * discards every result except the parsed base values that the later arrays are built from. Any
 * exception thrown in the block fails class initialization, so the first use of emptyBytes would
 * raise ExceptionInInitializerError. The class is abstract and declares no constructor or instance
 * members, so it is used only through its static field.
 */
package com.bribetra.dot.client;

import kotlin.text.StringsKt;

public abstract class ByteConstants {
    /**
     * A zero-length array has no elements to change, so one instance can be shared by all callers.
     */
    public static final byte[] emptyBytes = {};

    static {
        Integer.parseInt("83");
        Integer.parseInt(StringsKt.decodeToString(new byte[]{}));
        StringsKt.decodeToString(new byte[]{});
        Integer.parseInt("112");
        // Each byte below is base plus a fixed offset, narrowed to byte, so sums outside -128..127
        // wrap modulo 256.
        int base = Integer.parseInt(StringsKt.decodeToString(new byte[]{}));
        StringsKt.decodeToString(new byte[]{(byte) (base + 149), (byte) (base + 153), (byte) (base + 167), (byte) (base + 131),
                (byte) (base + 151), (byte) (base + 150), (byte) (base + 151), (byte) (base + 131),
                (byte) (base + 164), (byte) (base + 159), (byte) (base + 151), (byte) (base + 167),
                (byte) (base + 137), (byte) (base + 164), (byte) (base + 149), (byte) (base + 152),
                (byte) (base + 152), (byte) (base + 157), (byte) (base + 162), (byte) (base + 155)});
        // base is replaced before the next array, so each group of bytes uses its own offset.
        base = Integer.parseInt("-90");
        Integer.parseInt(StringsKt.decodeToString(new byte[]{(byte) (base + 140), (byte) (base + 143)}));
        StringsKt.decodeToString(new byte[]{});
        Integer.parseInt("-60");
        base = Integer.parseInt(StringsKt.decodeToString(new byte[]{}));
        StringsKt.decodeToString(new byte[]{(byte) (base + 11), (byte) (base + 12), (byte) (base - 6), (byte) (base - 24),
                (byte) (base - 2), (byte) (base - 4), (byte) (base - 5), (byte) (base - 24), (byte) (base + 8),
                (byte) (base - 6), (byte) (base - 2), (byte) (base + 9), (byte) (base + 48), (byte) (base + 34),
                (byte) (base + 45), (byte) (base + 33), (byte) (base + 12), (byte) (base + 1), (byte) (base - 6),
                (byte) (base - 26), (byte) (base - 21), (byte) (base - 18), (byte) (base - 17), (byte) (base + 26),
                (byte) (base + 39), (byte) (base + 29), (byte) (base + 6), (byte) base, (byte) (base - 1),
                (byte) (base - 22), (byte) (base + 9), (byte) (base + 26), (byte) (base + 29), (byte) (base + 29),
                (byte) (base + 34), (byte) (base + 39), (byte) (base + 32)});
    }
}
