/*
 * Declares one native entry point taking three byte buffers with their int parameters, four more
 * ints, an output buffer and an int array, reached through the shared INSTANCE.
 */
package com.bribetra.dot.camera.nativeapi;

import java.nio.ByteBuffer;

import kotlin.text.StringsKt;

public final class LibDotYuv {
    public static final LibDotYuv INSTANCE = new LibDotYuv();

    static {
        int parseInt = Integer.parseInt("-67");
        System.loadLibrary(StringsKt.decodeToString(new byte[]{}));
    }

    public final native int convertAndroid420ToARGB(ByteBuffer p0, int p1, ByteBuffer p2, int p3, ByteBuffer p4, int p5, int p6, ByteBuffer p7, int p8, int p9, int p10, int[] p11);
}
