package com.bribetra.iface.enums;

import com.bribetra.commons.EnumUtils;

/**
 * Face keypoints; UNKNOWN marks a point the library did not classify.
 */
public enum KeypointID implements EnumUtils.IntComparable {
    UNKNOWN(0),
    FACE_RIGHT_EYE_CENTRE(1),
    FACE_LEFT_EYE_CENTRE(2),
    FACE_RIGHT_EYE_OUTER_CORNER(3),
    FACE_RIGHT_EYE_INNER_CORNER(4),
    FACE_LEFT_EYE_INNER_CORNER(5),
    FACE_LEFT_EYE_OUTER_CORNER(6),
    FACE_RIGHT_EYEBROW_OUTER_END(7),
    FACE_RIGHT_EYEBROW_INNER_END(8),
    FACE_LEFT_EYEBROW_INNER_END(9),
    FACE_LEFT_EYEBROW_OUTER_END(10),
    FACE_NOSE_ROOT(11),
    FACE_NOSE_TIP(12),
    FACE_NOSE_BOTTOM(13),
    FACE_NOSE_RIGHT_BOTTOM(14),
    FACE_NOSE_LEFT_BOTTOM(15),
    FACE_MOUTH_CENTER(16),
    FACE_MOUTH_RIGHT_CORNER(17),
    FACE_MOUTH_LEFT_CORNER(18),
    FACE_MOUTH_UPPER_EDGE(19),
    FACE_MOUTH_LOWER_EDGE(20),
    FACE_CHIN_TIP(21),
    FACE_RIGHT_EDGE(22),
    FACE_LEFT_EDGE(23);

    private final int nativeValue;

    KeypointID(int nativeValue) {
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
