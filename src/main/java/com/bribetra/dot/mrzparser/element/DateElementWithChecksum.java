/*
 * An element with a checksum that also carries the date that DefaultElementParser.parseDateElement
 * builds from its six-character value as two-digit year, month and day parts; toString lists every
 * field.
 */
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

public final class DateElementWithChecksum extends ElementWithChecksum {

    public final Date date;

    public DateElementWithChecksum(String string, List<StringPosition> list, Date date, boolean validChecksum, Character checkDigitValue) {
        super(string, list, validChecksum, checkDigitValue);
        this.date = date;
    }

    @Override
    public final String toString() {
        return "DateElementWithChecksum{value='" + value + '\'' + ", positions=" + positions + ", date=" + date + ", validChecksum=" + validChecksum + ", checkDigitValue=" + checkDigitValue + '}';
    }
}
