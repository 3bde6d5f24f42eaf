/*
 * Holds three image measurements, brightness, sharpness and hotspotsScore, each checked at
 * construction to lie in 0.0..1.0, so every built instance carries in-range values; toString lists
 * them by reflection.
 */
package com.bribetra.sam.ocr.connector.dto;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public final class ImageParameters {

    public ImageParameters(double brightness, double sharpness, double hotspotsScore) {
        // The checks run in the order brightness, sharpness, hotspotsScore, so the first bad value
        // names the exception. 0.5 passes and 1.01 fails, and Double.compare also rejects NaN and
        // -0.0.
        if (Double.compare(brightness, 0) < 0 || Double.compare(brightness, 1) > 0) {
            throw new IllegalArgumentException("'brightness' must be in the range 0.0..1.0");
        }
        if (Double.compare(sharpness, 0) < 0 || Double.compare(sharpness, 1) > 0) {
            throw new IllegalArgumentException("'sharpness' must be in the range 0.0..1.0");
        }
        if (Double.compare(hotspotsScore, 0) < 0 || Double.compare(hotspotsScore, 1) > 0) {
            throw new IllegalArgumentException("'hotspotsScore' must be in the range 0.0..1.0");
        }

        this.brightness = brightness;
        this.sharpness = sharpness;
        this.hotspotsScore = hotspotsScore;
    }

    public final double brightness;
    public final double sharpness;
    public final double hotspotsScore;

    @Override
    public final String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }
}
