package com.bribetra.dot.autocapture;

import com.bribetra.dot.core.geometry.RectangleDouble;

public final class RectangleHolder implements Marker {
    public final RectangleDouble rectangle;

    public RectangleHolder(final RectangleDouble rectangle) {
        this.rectangle = rectangle;
    }

    // Absolute value, weighted ten times when the input is negative.
    public static double penalizedMagnitude(double value) {
        double abs = Math.abs(value);
        return value < 0.0 ? abs * 10.0 : abs;
    }
}
