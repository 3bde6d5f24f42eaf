package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * Face attributes the library evaluates.
 */
public enum FaceAttributeId implements EnumUtils.IntComparable {
    FACE_CONFIDENCE(0),
    EYE_DISTANCE(1),
    SHARPNESS(2),
    BRIGHTNESS(3),
    CONTRAST(4),
    UNIQUE_INTENSITY_LEVELS(5),
    SHADOW(6),
    SPECULARITY(7),
    BACKGROUND_UNIFORMITY(8),
    YAW_ANGLE(9),
    PITCH_ANGLE(10),
    ROLL_ANGLE(11),
    EYE_STATUS_R(12),
    EYE_STATUS_L(13),
    MOUTH_STATUS(14),
    GLASS_STATUS(15),
    MASK(16),
    EXPRESSION_NEUTRAL(17);

    private final int nativeValue;

    FaceAttributeId(int nativeValue) {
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
