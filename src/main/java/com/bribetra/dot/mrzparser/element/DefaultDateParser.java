/*
 * Parses one two-digit number starting at a given index, so index 2 of "850312" gives 3; any
 * failure becomes an IllegalArgumentException naming the value.
 */
package com.bribetra.dot.mrzparser.element;

import org.apache.commons.lang3.StringUtils;

public class DefaultDateParser implements DateParser {
    public static Integer parseDatePart(int from, String value) {
        try {
            return Integer.parseInt(StringUtils.substring(value, from, from + 2));
        } catch (Exception ex) {
            throw new IllegalArgumentException("Unable to parse a date part in value: ".concat(value), ex);
        }
    }
}
