package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * Biometric modality of a template embedding.
 */
public enum Modality implements EnumUtils.IntComparable {
    FACE(0);

    private final int nativeValue;

    Modality(int nativeValue) {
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
