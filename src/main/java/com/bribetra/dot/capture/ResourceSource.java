/*
 * Has no members. Its static initializer parses an integer and discards the result.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public final class ResourceSource
{
    static {
        Integer.parseInt(StringsKt.decodeToString(new byte[] { 45, 49, 49, 57 }));
        StringsKt.decodeToString(new byte[0]);
    }
}
