/*
 * Converts element objects from the mrzparser package into the mrz package's model types. Each
 * converter copies the value text and rebuilds every position as a StringPosition with the same
 * line, start and end indices, collected into a new ArrayList. The checksum variants also carry
 * the check digit's value and validity flag into a CheckDigit. toNameElement reuses toElement for
 * each part of a name.
 */
package com.bribetra.dot.mrzfactory

import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.Date
import com.bribetra.dot.mrz.StringPosition
import com.bribetra.dot.mrz.element.DateElementWithCheckDigit
import com.bribetra.dot.mrz.element.Element
import com.bribetra.dot.mrz.element.ElementWithCheckDigit
import com.bribetra.dot.mrz.element.NameElement
import com.bribetra.dot.mrzparser.element.DateElementWithChecksum
import com.bribetra.dot.mrzparser.element.ElementWithChecksum

/**
 * Year, month and day are narrowed to Int through toInt. The CheckDigit takes the source's
 * validChecksum as it is, without checking it again.
 */
fun toDateElement(elementWithChecksum: DateElementWithChecksum) =
    DateElementWithCheckDigit(
        date = Date(
            year = elementWithChecksum.date.year.toInt(),
            month = elementWithChecksum.date.month.toInt(),
            day = elementWithChecksum.date.day.toInt()
        ),
        value = elementWithChecksum.value,
        positions = elementWithChecksum.positions.mapTo(ArrayList()) { position ->
            StringPosition(
                lineIndex = position.lineIndex,
                startIndex = position.startIndex,
                endIndex = position.endIndex
            )
        },
        checkDigit = CheckDigit(
            value = elementWithChecksum.checkDigitValue,
            isValid = elementWithChecksum.validChecksum
        )
    )

/**
 * A plain element has no check digit, so only the value and the positions are copied.
 */
fun toElement(element: com.bribetra.dot.mrzparser.element.Element) =
    Element(
        value = element.value,
        positions = element.positions.mapTo(ArrayList()) { position ->
            StringPosition(
                lineIndex = position.lineIndex,
                startIndex = position.startIndex,
                endIndex = position.endIndex
            )
        }
    )

/**
 * Works like toElement but also carries the check digit. Its validity comes from the parser's
 * validChecksum result.
 */
fun toElementWithCheckDigit(elementWithChecksum: ElementWithChecksum) =
    ElementWithCheckDigit(
        value = elementWithChecksum.value,
        positions = elementWithChecksum.positions.mapTo(ArrayList()) { position ->
            StringPosition(
                lineIndex = position.lineIndex,
                startIndex = position.startIndex,
                endIndex = position.endIndex
            )
        },
        checkDigit = CheckDigit(
            value = elementWithChecksum.checkDigitValue,
            isValid = elementWithChecksum.validChecksum
        )
    )

/**
 * Either name part may be null. A null part stays null rather than becoming an empty Element.
 */
fun toNameElement(element: com.bribetra.dot.mrzparser.element.NameElement) =
    NameElement(element.primaryElement?.let { toElement(it) }, element.secondaryElement?.let { toElement(it) })
