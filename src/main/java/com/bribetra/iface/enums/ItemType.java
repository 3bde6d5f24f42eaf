package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * Kinds of native items the library creates.
 */
public enum ItemType implements EnumUtils.IntComparable {
    FACE(0),
    FACE_HANDLER(1),
    IFACE_TEMPLATE(2),
    BUFFER(3);

    private final int nativeValue;

    ItemType(int nativeValue) {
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
