/*
 * Builds a static set of keyword strings once, when the class is first initialized, from two byte
 * arrays decoded as UTF-8 by decodeToString.
 */
package com.bribetra.dot.autocapture;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class DefaultKeywords {
    public static final Set keywords;

    static {
        int parseInt = Integer.parseInt("81");
        byte b = (byte) (parseInt + 1);
        byte b1 = (byte) (parseInt + 14);
        byte b2 = (byte) (parseInt - 3);
        byte b3 = (byte) (parseInt + 3);
        byte b4 = (byte) (parseInt - 12);
        String[] values = new String[2];
        values[0] = StringsKt.decodeToString(new byte[]{(byte) (parseInt - 4), b, (byte) (parseInt + 9), b1, b2, (byte) (parseInt - 2),
                b3, b1, (byte) (parseInt - 1), b, b4, (byte) (parseInt + 2), b4, b2, b3});
        int parseInt1 = Integer.parseInt("-93");
        byte b5 = (byte) (parseInt1 + 188);
        values[1] = StringsKt.decodeToString(new byte[]{});
        // toSet collapses duplicates, so the set can hold fewer than the two array entries; the
        // result is read-only and shared by every reader of keywords.
        keywords = ArraysKt.toSet(values);
    }
}
