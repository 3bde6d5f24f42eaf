/*
 * A final class with no state whose toString decodes a zero-length byte array and returns the
 * result.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public final class EmptyDescriptor {

    @Override
    public final String toString() {
        Integer.parseInt("-45");
        return StringsKt.decodeToString(new byte[0]);
    }
}
