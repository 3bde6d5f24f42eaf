/*
 * Records where an element and its check digit lie: a character range and a single character, both
 * in the same string.
 */
package com.bribetra.dot.mrzparser.metadata

import com.bribetra.dot.mrzparser.CharacterPosition
import com.bribetra.dot.mrzparser.StringPosition

class ElementWithCheckDigitDescriptor(
        hasCheckDigit: Boolean,
        stringIndex: Int,
        characterStart: Int,
        characterEnd: Int,
        characterIndex: Int
) {

    @JvmField
    val elementPosition = StringPosition(stringIndex, characterStart, characterEnd)

    @JvmField
    val checkDigitPosition = CharacterPosition(stringIndex, characterIndex)

    /**
     * Set directly from hasCheckDigit.
     */
    @JvmField
    val mandatory = hasCheckDigit
}
