/*
 * Wraps a single ResultWrapper in a final field that is set once at construction. The reference
 * cannot change afterwards, although the wrapped object itself may.
 */
package com.bribetra.dot.camera2;

import kotlin.text.StringsKt;

public final class ResourceHolder {
    public final ResultWrapper resource;

    public ResourceHolder(ResultWrapper resultWrapper) {
        super();
        int parseInt = Integer.parseInt("52");
        byte b = (byte) (parseInt + 49);
        byte b1 = (byte) (parseInt + 64);
        byte b2 = (byte) (parseInt + 63);
        byte b3 = (byte) (parseInt + 30);
        byte b4 = (byte) (parseInt + 59);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt + 58), b, (byte) (parseInt + 68), b1, (byte) (parseInt + 13), b2,
                (byte) (parseInt + 60), b, (byte) (parseInt + 47), b1, b3, (byte) (parseInt + 45), b1,
                (byte) (parseInt + 53), b4, b3, b, b2, b4, (byte) (parseInt + 56), (byte) (parseInt + 66), b,
                (byte) (parseInt + 62)});
        // Stored as passed, so a null argument is kept as null.
        this.resource = resultWrapper;
    }
}
