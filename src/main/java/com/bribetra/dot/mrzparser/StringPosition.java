package com.bribetra.dot.mrzparser;

import java.util.Objects;

/**
 * A field of a machine readable zone: line index and inclusive start and end character indexes.
 */
public final class StringPosition {
    public final int lineIndex;
    public final int startIndex;
    public final int endIndex;

    public StringPosition(int lineIndex, int startIndex, int endIndex) {
        this.lineIndex = lineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringPosition)) return false;
        StringPosition that = (StringPosition) o;
        return lineIndex == that.lineIndex && startIndex == that.startIndex && endIndex == that.endIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lineIndex, startIndex, endIndex);
    }

    @Override
    public String toString() {
        return "StringPosition(lineIndex=" + lineIndex + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ")";
    }
}
