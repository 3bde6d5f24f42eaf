package com.bribetra.dot.mrzparser.td2

import com.bribetra.dot.mrzparser.CharacterPosition
import com.bribetra.dot.mrzparser.StringPosition
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor

/** Field positions of a TD2 zone (2 lines of 36 characters, ICAO 9303 part 6). */
object Td2MrzDescriptor {
    @JvmField val type = StringPosition(0, 0, 1)
    @JvmField val code = StringPosition(0, 2, 4)
    @JvmField val name = StringPosition(0, 5, 35)
    @JvmField val documentNumber = ElementWithCheckDigitDescriptor(true, 1, 0, 8, 9)
    @JvmField val nationality = StringPosition(1, 10, 12)
    @JvmField val dateOfBirth = ElementWithCheckDigitDescriptor(true, 1, 13, 18, 19)
    /** The sex field keeps its filler: '<' means unspecified. */
    @JvmField val sex = StringPosition(1, 20, 20)
    @JvmField val UNTRIMMED_POSITION = sex
    @JvmField val dateOfExpiration = ElementWithCheckDigitDescriptor(true, 1, 21, 26, 27)
    @JvmField val optionalDataPosition = StringPosition(1, 28, 34)
    @JvmField val compositeCheckDigit = CompositeCheckDigit(
        CharacterPosition(1, 35),
        listOf(StringPosition(1, 0, 9), StringPosition(1, 13, 19), StringPosition(1, 21, 34)),
    )
}
