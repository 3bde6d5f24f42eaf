/*
 * Returns true for a non-null rectangle whose left or top is above 0, or whose right or bottom is
 * below 1. For example, left 0.1 gives true, the full span 0..1 gives false, and null gives false.
 */
package com.bribetra.dot.client;

import com.bribetra.dot.core.geometry.RectangleDouble;

public final class RectangleUtils {
    public static final boolean isCropped(RectangleDouble rectangle) {
        if (!(rectangle != null) || !(rectangle.getLeft() > 0.0d || rectangle.getTop() > 0.0d || rectangle.getRight() < 1.0d || rectangle.getBottom() < 1.0d)) {
            return false;
        }
        return true;
    }
}
