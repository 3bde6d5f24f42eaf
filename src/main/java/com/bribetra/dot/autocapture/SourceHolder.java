/*
 * Holds the CryptoMessageBuilder handed to the constructor in a final field that is never
 * reassigned.
 */
package com.bribetra.dot.autocapture;

import com.bribetra.dot.proto.CryptoMessageBuilder;

import kotlin.text.StringsKt;

public final class SourceHolder {
    public final CryptoMessageBuilder builder;

    public SourceHolder(final CryptoMessageBuilder builder) {
        int parseInt = Integer.parseInt("-86");
        byte b = (byte) (parseInt + 196);
        byte b1 = (byte) (parseInt + 202);
        byte b2 = (byte) (parseInt + 187);
        byte b3 = (byte) (parseInt + 200);
        byte b4 = (byte) (parseInt + 191);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt + 185), (byte) (parseInt + 197), b, b1, b2, b, b1,
                (byte) (parseInt + 169), b2, b3, b4, (byte) (parseInt + 183), (byte) (parseInt + 194), b4,
                (byte) (parseInt + 208), b2, b3});
        // Stored as given, with no null check and no copy.
        this.builder = builder;
    }
}
