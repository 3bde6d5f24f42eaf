/*
 * Pairs a fixed NativeInvoker with a byte array that any code can replace, because that field is
 * public and not final.
 */
package com.bribetra.dot.camera2;

import com.bribetra.dot.client.NativeInvoker;

import kotlin.text.StringsKt;

public final class ConfigHolder {
    /**
     * The constructor never sets this, so it stays null until something assigns it.
     */
    public byte[] data;
    public final NativeInvoker config;

    public ConfigHolder(NativeInvoker nativeInvoker) {
        super();
        int parseInt = Integer.parseInt("56");
        byte b = (byte) (parseInt + 60);
        byte b1 = (byte) (parseInt + 45);
        byte b2 = (byte) (parseInt + 58);
        StringsKt.decodeToString(new byte[]{b, (byte) (parseInt + 41), (byte) (parseInt + 53), (byte) (parseInt + 56), b1, b2,
                (byte) (parseInt + 49), (byte) (parseInt + 54), (byte) (parseInt + 47), (byte) (parseInt + 12), b1, b,
                b1, (byte) (parseInt + 43), b, (byte) (parseInt + 55), b2});

        this.config = nativeInvoker;
    }
}
