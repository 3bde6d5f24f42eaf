/*
 * Extends Element with whether the field's check digit matched the checksum computed from its
 * value, plus the check digit character as read from the line. That character can be null when the
 * digit's index yields no character.
 */
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

public class ElementWithChecksum extends Element {

    public final boolean validChecksum;
    public final Character checkDigitValue;

    public ElementWithChecksum(String value, List<StringPosition> positions, boolean validChecksum, Character checkDigitValue) {
        super(value, positions);
        this.validChecksum = validChecksum;
        this.checkDigitValue = checkDigitValue;
    }

    @Override
    public String toString() {
        return "ElementWithChecksum{value='" + value + '\'' + ", positions=" + positions + ", validChecksum=" + validChecksum + ", checkDigitValue=" + checkDigitValue + '}';
    }
}
