/*
 * Immutable 2D float point with value equality on exact coordinates, a matching hash and a
 * bracketed text form.
 */
package com.bribetra.commons.geom;

public class PointF {
    
    public final float x;
    public final float y;

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Copies both coordinates from rhs; a null rhs throws NullPointerException.
     */
    public PointF(PointF rhs) {
        this.x = rhs.x;
        this.y = rhs.y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) { return false; }
        if (getClass() != obj.getClass()) { return false; }
        final PointF other = (PointF) obj;
        return x == other.x && y == other.y;
    }

    @Override
    public final int hashCode() {
        int hash = 7;
        // Negative zero is folded to 0.0f because equals treats -0.0f and 0.0f as equal, so their
        // hashes must match too.
        hash = 31 * hash + Float.floatToIntBits(this.x == 0.0f ? 0.0f : this.x);
        hash = 31 * hash + Float.floatToIntBits(this.y == 0.0f ? 0.0f : this.y);
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text like [1.5, 2.0].
        sb.append("[").append(x).append(", ");
        sb.append(y).append(']');
        return sb.toString();
    }
    
}
