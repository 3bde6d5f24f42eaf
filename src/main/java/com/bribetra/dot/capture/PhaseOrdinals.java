/*
 * Lookup table from a Phase ordinal to a switch case number. Index 0 maps to 1 and index 1 maps to
 * 2, and every other ordinal stays 0.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.commons.autocapture.Phase;

public abstract class PhaseOrdinals {
    public static final int[] $SwitchMap$com$bribetra$dot$face$commons$autocapture$Phase;

    static {
        // Sized to the number of Phase constants, so each ordinal is a valid index and unlisted
        // ones read 0.
        int[] ordinals = new int[Phase.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bribetra$dot$face$commons$autocapture$Phase = ordinals;
    }
}
