package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * Kind of object a track follows.
 */
public enum TrackType implements EnumUtils.IntComparable {
    FACE(0);

    private final int nativeValue;

    TrackType(int nativeValue) {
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
