/*
 * Builds a lookup table sized to TravelDocumentType's constant count, setting indices 0, 1 and 2
 * to 1, 2 and 3; any further entries stay 0.
 */
package com.bribetra.dot.autocapture;

import com.bribetra.dot.mrz.TravelDocumentType;

public abstract class TravelDocumentTypeSwitch {
    public static final int[] $SwitchMap$com$bribetra$dot$mrz$TravelDocumentType;

    static {
        int[] mapping = new int[TravelDocumentType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bribetra$dot$mrz$TravelDocumentType = mapping;
    }
}
