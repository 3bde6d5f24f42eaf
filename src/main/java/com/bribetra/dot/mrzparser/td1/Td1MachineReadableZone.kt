package com.bribetra.dot.mrzparser.td1

import com.bribetra.dot.mrzparser.element.DateElementWithChecksum
import com.bribetra.dot.mrzparser.element.Element
import com.bribetra.dot.mrzparser.element.ElementWithChecksum
import com.bribetra.dot.mrzparser.element.NameElement

/** The fields of a TD1 zone as the element parser reads them. */
data class Td1MachineReadableZone(
    val documentCode: Element,
    val issuingState: Element,
    val documentNumber: ElementWithChecksum,
    val dateOfBirth: DateElementWithChecksum,
    val sex: Element,
    val dateOfExpiry: DateElementWithChecksum,
    val nationality: Element,
    val name: NameElement,
    val optionalElements: List<Element>,
    val compositeChecksumValid: Boolean,
    val compositeCheckDigit: Char,
)
