/*
 * Holds TD2 zone fields with the name before the document number; number and dates carry check
 * digits beside a composite digit.
 */
package com.bribetra.dot.mrz

import com.bribetra.dot.mrz.element.DateElementWithCheckDigit
import com.bribetra.dot.mrz.element.Element
import com.bribetra.dot.mrz.element.ElementWithCheckDigit
import com.bribetra.dot.mrz.element.NameElement

/**
 * Optional data is nullable, so a zone without it still builds.
 */
data class Td2MachineReadableZone(
        val documentCode: Element,
        val issuingStateOrOrganization: Element,
        val name: NameElement,
        val documentNumber: ElementWithCheckDigit,
        val nationality: Element,
        val dateOfBirth: DateElementWithCheckDigit,
        val sex: Element,
        val dateOfExpiry: DateElementWithCheckDigit,
        val optionalData: Element?,
        val compositeCheckDigit: CheckDigit
)
