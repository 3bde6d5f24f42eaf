/*
 * Holds a CryptoMessageBuilder in a public final field that the constructor sets once and that can
 * never be reassigned.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.proto.CryptoMessageBuilder;

import kotlin.text.StringsKt;

public final class SourceHolder {
    public final CryptoMessageBuilder source;

    public SourceHolder(CryptoMessageBuilder source) {
        int base = Integer.parseInt("52");
        byte code = (byte) (base + 58);
        byte code1 = (byte) (base + 64);
        byte code2 = (byte) (base + 49);
        byte code3 = (byte) (base + 62);
        byte code4 = (byte) (base + 53);
        StringsKt.decodeToString(new byte[]{(byte) (base + 47), (byte) (base + 59), code, code1, code2, code, code1,
                (byte) (base + 31), code2, code3, code4, (byte) (base + 45), (byte) (base + 56), code4,
                (byte) (base + 70), code2, code3});
        // This assignment comes after the decode call above, so an exception there means no holder
        // is created; a null source is stored as given.
        this.source = source;
    }
}
