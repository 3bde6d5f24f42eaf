/*
 * Holds TD1 zone fields as elements; document number and both dates carry check digits, plus a
 * composite digit.
 */
package com.bribetra.dot.mrz

import com.bribetra.dot.mrz.element.DateElementWithCheckDigit
import com.bribetra.dot.mrz.element.Element
import com.bribetra.dot.mrz.element.ElementWithCheckDigit
import com.bribetra.dot.mrz.element.NameElement

/**
 * Optional data is a mutable list that can hold several fields, unlike the single nullable element
 * in TD2.
 */
data class Td1MachineReadableZone(
        val documentCode: Element,
        val issuingStateOrOrganization: Element,
        val documentNumber: ElementWithCheckDigit,
        val dateOfBirth: DateElementWithCheckDigit,
        val sex: Element,
        val dateOfExpiry: DateElementWithCheckDigit,
        val nationality: Element,
        val name: NameElement,
        val optionalData: ArrayList<Element>,
        val compositeCheckDigit: CheckDigit
)
