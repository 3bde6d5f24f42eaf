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

    val stringPosition = StringPosition(stringIndex, characterStart, characterEnd)

    val characterPosition = CharacterPosition(stringIndex, characterIndex)

    val hasCheckDigit = hasCheckDigit
}
