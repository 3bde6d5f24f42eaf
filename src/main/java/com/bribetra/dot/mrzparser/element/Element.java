/*
 * Holds a parsed MRZ field value with the StringPositions it was read from; more than one position
 * appears when the value continues in a second field.
 */
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

public class Element {

    public final String value;
    public final List<StringPosition> positions;

    public Element(String value, List<StringPosition> positions) {
        this.value = value;
        this.positions = positions;

    }

    @Override
    public String toString() {
        return "Element{value='" + value + '\'' + ", positions=" + positions + '}';
    }
}
