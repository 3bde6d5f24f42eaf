package com.bribetra.dot.mrzparser.td1

import com.bribetra.dot.mrzparser.CharacterPosition
import com.bribetra.dot.mrzparser.StringPosition
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor

/** Field positions of a TD1 zone (3 lines of 30 characters, ICAO 9303 part 5). */
object Td1MrzDescriptor {
    @JvmField val documentCode = StringPosition(0, 0, 1)
    @JvmField val issuingState = StringPosition(0, 2, 4)
    @JvmField val documentNumber = ElementWithCheckDigitDescriptor(true, 0, 5, 13, 14)
    @JvmField val optionalDataPositions = listOf(StringPosition(0, 15, 29), StringPosition(1, 18, 28))
    @JvmField val dateOfBirth = ElementWithCheckDigitDescriptor(true, 1, 0, 5, 6)
    /** The sex field keeps its filler: '<' means unspecified. */
    @JvmField val sex = StringPosition(1, 7, 7)
    @JvmField val UNTRIMMED_POSITION = sex
    @JvmField val dateOfExpiry = ElementWithCheckDigitDescriptor(true, 1, 8, 13, 14)
    @JvmField val nationality = StringPosition(1, 15, 17)
    @JvmField val compositeCheckDigit = CompositeCheckDigit(
        CharacterPosition(1, 29),
        listOf(StringPosition(0, 5, 29), StringPosition(1, 0, 6), StringPosition(1, 8, 14), StringPosition(1, 18, 28)),
    )
    @JvmField val name = StringPosition(2, 0, 29)
}
