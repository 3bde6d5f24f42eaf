/*
 * Validates a rectangle's width and height as positive, checking width first. x and y are accepted
 * unchecked, negatives included, and toString renders the instance's fields by reflection.
 */
package com.bribetra.sam.ocr.connector.dto;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public final class Rectangle {

    public Rectangle(int x, int y, int width, int height) {
        if (width <= 0) {
            throw new IllegalArgumentException("'width' must not be <= 0");
        }
        if (height <= 0) {
            throw new IllegalArgumentException("'height' must not be <= 0");
        }

    }

    @Override
    public final String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }
}
