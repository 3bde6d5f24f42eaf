package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * Progress of the liveness evaluation of a track.
 */
public enum LivenessState implements EnumUtils.IntComparable {
    INPROGRESS_ENOUGH(0),
    FINISHED_ENOUGH(1);

    private final int nativeValue;

    LivenessState(int nativeValue) {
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
