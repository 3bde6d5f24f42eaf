package com.bribetra.dot.mrzparser.element;

/**
 * A YYMMDD date as read from a machine readable zone, each part as its two-digit number.
 */
public final class Date {
    public final Integer year;
    public final Integer month;
    public final Integer day;

    public Date(Integer year, Integer month, Integer day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public String toString() {
        return "Date(year=" + year + ", month=" + month + ", day=" + day + ")";
    }
}
