package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * Status codes of the native calls; OK is success.
 */
public enum IFaceExceptionCode implements EnumUtils.IntComparable {
    OK(0),
    PARAM_GENERIC(1);

    private final int nativeValue;

    IFaceExceptionCode(int nativeValue) {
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
