package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * Image formats the library can encode to.
 */
public enum ImageEncodingType implements EnumUtils.IntComparable {
    JPG(0),
    PNG(1),
    BMP(2);

    private final int nativeValue;

    ImageEncodingType(int nativeValue) {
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
