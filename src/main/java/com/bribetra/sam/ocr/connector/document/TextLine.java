/*
 * Holds one line's text and its list of character coordinates. Null references and a confidence
 * outside 0 to 1 are rejected before any field is assigned. Both references are stored as given,
 * so later changes to the list show through.
 */
package com.bribetra.sam.ocr.connector.document;

import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public final class TextLine {

    public TextLine(String value, double confidence, List charactersCoordinates) {
        if (value == null) {
            throw new IllegalArgumentException("'value' must not be null");
        }
        if (charactersCoordinates == null) {
            throw new IllegalArgumentException("'charactersCoordinates' must not be null");
        }
        // Double.compare also rejects NaN and -0.0, because it orders NaN above 1 and -0.0 below
        // 0; 0.0 and 1.0 pass.
        if (Double.compare(confidence, 0) < 0 || Double.compare(confidence, 1) > 0) {
            throw new IllegalArgumentException("'confidence' must be in the range 0.0..1.0");
        }

        this.value = value;
        this.charactersCoordinates = charactersCoordinates;
    }

    public final String value;
    public final List charactersCoordinates;

    @Override
    public final String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }
}
