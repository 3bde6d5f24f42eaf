/*
 * Immutable two-dimensional point made of two floats, with value-based equality and hashing.
 */
package com.bribetra.dot.core.geometry;

import kotlin.text.StringsKt;

public final class PointFloat {
 
    public final float xCoordinate;
 
    public final float yCoordinate;

    public PointFloat(float xCoordinate, float yCoordinate) {
        super();
        this.xCoordinate = xCoordinate;
        this.yCoordinate = yCoordinate;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PointFloat)) {
            return false;
        }

        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        if(Float.compare(this.xCoordinate, ((PointFloat)other).xCoordinate) != 0) {
            return false;
        }

        return Float.compare(this.yCoordinate, ((PointFloat)other).yCoordinate) == 0;
    }

    @Override
    public int hashCode() {
        // The x hash is weighted by 31, so swapped coordinates such as (1,2) and (2,1) usually
        // hash differently, and the int multiplication wraps silently on overflow.
        return Float.hashCode(this.yCoordinate) + (Float.hashCode(this.xCoordinate) * 0x1F);
    }

    @Override
    public String toString() {
        Integer.parseInt("-17");
        return StringsKt.decodeToString(new byte[0]);
    }
}
