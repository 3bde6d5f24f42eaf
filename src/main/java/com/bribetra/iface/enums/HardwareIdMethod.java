package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * How the library derives the hardware id.
 */
public enum HardwareIdMethod implements EnumUtils.IntComparable {
    IFACE_HARDWARE_ID_METHOD_AUTO(0);

    private final int nativeValue;

    HardwareIdMethod(int nativeValue) {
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
