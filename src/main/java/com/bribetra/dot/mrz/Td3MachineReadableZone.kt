/*
 * Holds TD3 zone fields; unlike TD1 and TD2, the personal number or other optional data carries
 * its own check digit.
 */
package com.bribetra.dot.mrz

import com.bribetra.dot.mrz.element.DateElementWithCheckDigit
import com.bribetra.dot.mrz.element.Element
import com.bribetra.dot.mrz.element.ElementWithCheckDigit
import com.bribetra.dot.mrz.element.NameElement

/**
 * passportNumber uses the same element type as documentNumber in the other layouts.
 */
data class Td3MachineReadableZone(
        val documentCode: Element,
        val issuingStateOrOrganization: Element,
        val name: NameElement,
        val passportNumber: ElementWithCheckDigit,
        val nationality: Element,
        val dateOfBirth: DateElementWithCheckDigit,
        val sex: Element,
        val dateOfExpiry: DateElementWithCheckDigit,
        val personalNumberOrOtherOptionalData: ElementWithCheckDigit,
        val compositeCheckDigit: CheckDigit
)
