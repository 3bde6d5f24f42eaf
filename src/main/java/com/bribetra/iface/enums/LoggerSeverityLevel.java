package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * Levels of the native logger.
 */
public enum LoggerSeverityLevel implements EnumUtils.IntComparable {
    NONE(0),
    ERROR(1),
    WARNING(2),
    INFO(3),
    DEBUG(4);

    private final int nativeValue;

    LoggerSeverityLevel(int nativeValue) {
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
