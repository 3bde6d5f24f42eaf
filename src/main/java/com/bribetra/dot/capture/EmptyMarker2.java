/*
 * A final class with no state whose toString decodes a zero-length byte array and returns the
 * result.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public final class EmptyMarker2 {

    @Override
    public final String toString() {
        Integer.parseInt("-68");
        return StringsKt.decodeToString(new byte[0]);
    }
}
