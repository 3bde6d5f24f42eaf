/*
 * Immutable float rectangle built from an origin PointF plus width and height, whose equality,
 * hash and text form reuse PointF's.
 */
package com.bribetra.commons.geom;

public class RectangleF {
    
    public final PointF origin;
    public final float width;
    public final float height;

    public RectangleF(float x, float y, float w, float h) {
        origin = new PointF(x, y);
        width = w;
        height = h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) { return false; }
        if (getClass() != obj.getClass()) { return false; }
        final RectangleF other = (RectangleF) obj;
        // Compares width and height with == and passes the origin comparison to PointF.equals.
        return width == other.width && height == other.height && origin.equals(other.origin);
    }

    @Override
    public final int hashCode() {
        int hash = 5;
        hash = 68 * hash + (this.origin != null ? this.origin.hashCode() : 0);
        // Width and height are truncated to int, so 2.1 and 2.9 hash alike, while equal rectangles
        // still always hash equal.
        hash = 68 * hash + (int) this.width;
        hash = 68 * hash + (int) this.height;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Yields text like [[1.0, 2.0], 3.0, 4.0].
        sb.append("[").append(origin.toString()).append(", ");
        sb.append(width).append(", ");
        sb.append(height).append("]");
        return sb.toString();
    }
    
}
