package com.bribetra.iface;

import com.bribetra.iface.enums.FaceAttributeId;

/**
 * Result of evaluating one condition on a face: the attribute's value and the range it had to lie in.
 */
public class ConditionsInfo {

    private final boolean evaluated;
    private final int attributeId;
    private final float value;
    private final boolean raw;
    private final float rangeMin;
    private final float rangeMax;

    public ConditionsInfo(int isEvaluated, int attributeId, float value, int isRaw, float rangeMin, float rangeMax) {
        this.evaluated = isEvaluated != 0;
        this.attributeId = attributeId;
        this.value = value;
        this.raw = isRaw != 0;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
    }

    public boolean isEvaluated() {
        return evaluated;
    }

    public FaceAttributeId getAttributeId() {
        return (FaceAttributeId) com.bribetra.commons.EnumUtils.fromInt(FaceAttributeId.class, attributeId);
    }

    public float getValue() {
        return value;
    }

    public boolean isRaw() {
        return raw;
    }

    public float getRangeMin() {
        return rangeMin;
    }

    public float getRangeMax() {
        return rangeMax;
    }
}
