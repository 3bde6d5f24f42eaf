/*
 * Lookup table from a TrackState ordinal to a switch case number: TRACKED maps to 1, LOST to 2,
 * and every other state to 0.
 */
package com.bribetra.dot.capture;

import com.bribetra.iface.enums.TrackState;

public abstract class TrackStateOrdinals {
    public static final int[] $SwitchMap$com$bribetra$iface$enums$TrackState;

    static {
        // Sized to the number of enum constants, so any ordinal indexes in bounds and unmapped
        // states read 0.
        int[] ordinals = new int[TrackState.values().length];
        try {
            // If a constant is missing from the enum at runtime, the NoSuchFieldError is swallowed
            // and that slot keeps 0.
            ordinals[TrackState.TRACKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TrackState.LOST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bribetra$iface$enums$TrackState = ordinals;
    }
}
