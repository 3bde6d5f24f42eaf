package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * Predefined condition sets the library can describe as text.
 */
public enum ConditionsId implements EnumUtils.IntComparable {
    IFACE_CONDITIONS_ID_GLASS_STATUS(0),
    IFACE_CONDITIONS_ID_MASK(1);

    private final int nativeValue;

    ConditionsId(int nativeValue) {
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
