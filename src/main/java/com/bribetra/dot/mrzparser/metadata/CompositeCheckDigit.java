package com.bribetra.dot.mrzparser.metadata;

import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

/**
 * The composite check digit and the fields, in order, whose joined characters it covers.
 */
public final class CompositeCheckDigit {
    public final CharacterPosition checkDigitPosition;
    public final List<StringPosition> positions;

    public CompositeCheckDigit(CharacterPosition checkDigitPosition, List<StringPosition> positions) {
        this.checkDigitPosition = checkDigitPosition;
        this.positions = positions;
    }
}
