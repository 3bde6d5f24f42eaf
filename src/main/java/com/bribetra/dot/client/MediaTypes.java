/*
 * Parses one OkHttp MediaType constant once, when the class is initialized.
 */
package com.bribetra.dot.client;

import kotlin.text.StringsKt;

import okhttp3.MediaType;

public abstract class MediaTypes {
    public static final MediaType mediaType;

    static {
        int base = Integer.parseInt("57");
        String value = StringsKt.decodeToString(new byte[]{(byte) (base + 40), (byte) (base + 55), (byte) (base + 55),
                (byte) (base + 51), (byte) (base + 48), (byte) (base + 42), (byte) (base + 40), (byte) (base + 59),
                (byte) (base + 48), (byte) (base + 54), (byte) (base + 53), (byte) (base - 10), (byte) (base + 49),
                (byte) (base + 58), (byte) (base + 54), (byte) (base + 53)});
        // OkHttp's MediaType.get throws IllegalArgumentException for a malformed value. That would
        // fail class initialization, and every later access to this class would then throw
        // NoClassDefFoundError.
        mediaType = MediaType.get(value);
    }
}
