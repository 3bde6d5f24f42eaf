package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * State of a tracked object.
 */
public enum TrackState implements EnumUtils.IntComparable {
    TRACKING(0),
    TRACKED(1),
    LOST(2),
    FINISHED(3);

    private final int nativeValue;

    TrackState(int nativeValue) {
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
