package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * Which detection of a track to read.
 */
public enum TrackDetectionSelection implements EnumUtils.IntComparable {
    LAST(0);

    private final int nativeValue;

    TrackDetectionSelection(int nativeValue) {
        this.nativeValue = nativeValue;
    }

    /**
     * The value the native library knows this constant by.
     */
    public int getNativeValue() {
        return nativeValue;
    }

    @Override
    public boolean equalsInt(int id) {
        return nativeValue == id;
    }
}
