/*
 * Enumerates three stream kinds (DASH, progressive, HLS), with a Kotlin entries list built from
 * values().
 */
package com.raltatia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StreamType {
    DASH,
    PROGRESSIVE,
    HLS;

    private static final EnumEntries<StreamType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
