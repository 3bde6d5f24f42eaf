/*
 * Immutable holder of a single float angle, compared and hashed by value.
 */
package com.bribetra.dot.core.geometry;

import kotlin.text.StringsKt;

public final class TiltAngles {
 
    public final float angle;

    public TiltAngles(float tilt) {
        super();
        this.angle = tilt;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TiltAngles)) {
            return false;
        }

        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches the
        // Float.hashCode used below.
        return Float.compare(this.angle, ((TiltAngles)other).angle) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.angle);
    }

    @Override
    public String toString() {
        Integer.parseInt("-23");
        return StringsKt.decodeToString(new byte[0]);
    }
}
