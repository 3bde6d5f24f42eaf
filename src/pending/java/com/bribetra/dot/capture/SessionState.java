/*
 * Holds per-session data: the frequency tracker it was given, an initially empty insertion-ordered
 * set, and a one-entry lookup table that maps a fixed string key to TrackedFace.DEFAULT.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.tracking.DefaultFrequencyTracker;

import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class SessionState {
    public final LinkedHashSet entries;
    public final Map<String, TrackedFace> table;
    public final DefaultFrequencyTracker source;

    public SessionState(DefaultFrequencyTracker source) {
        StringsKt.decodeToString(new byte[]{101, 115, 99, 97, 108, 97, 116, 105, 111, 110, 69, 118, 97, 108, 117, 97, 116, 111, 114});
        this.source = source;
        this.entries = new LinkedHashSet<>();
        String key = StringsKt.decodeToString(new byte[]{69, 88, 80, 82, 69, 83, 83, 73, 79, 78, 95, 78, 69, 85, 84, 82, 65, 76, 95, 84, 79, 79, 95, 72, 73, 71, 72});
        // The table is built by MapsKt.h from a single Pair, so it starts with exactly that one
        // key.
        this.table = MapsKt.h(new Pair<>(key, TrackedFace.DEFAULT));
    }
}
