/*
 * Stateless serializable value with no fields, so every instance equals every other instance of
 * exactly this class and all share hash code zero.
 */
package com.bribetra.dot.face.autocapture.quality;

import java.io.Serializable;

public final class QualityAttribute implements Serializable {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        boolean equal = false;
        if (o != null) {
            if (QualityAttribute.class == o.getClass()) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
