package com.bribetra.dot.mrzparser;

/**
 * One character of a machine readable zone (a check digit): line index and character index.
 */
public final class CharacterPosition {
    public final int lineIndex;
    public final int startIndex;

    public CharacterPosition(int lineIndex, int startIndex) {
        this.lineIndex = lineIndex;
        this.startIndex = startIndex;
    }
}
