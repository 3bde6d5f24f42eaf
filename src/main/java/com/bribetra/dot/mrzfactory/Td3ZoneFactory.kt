/*
 * Turns the two text lines of a TD3 machine readable zone into a MachineReadableZone whose td3
 * part is filled. parse reads each field of the 44-character lines through its Td3MrzDescriptor
 * entry. It uses a DefaultElementParser made for that call, so nothing is shared between calls. It
 * then converts the results with the toElement helpers.
 */
package com.bribetra.dot.mrzfactory

import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.Td3MachineReadableZone
import com.bribetra.dot.mrzparser.element.DefaultElementParser
import com.bribetra.dot.mrzparser.td3.DefaultTd3MrzParser
import com.bribetra.dot.mrzparser.td3.Td3MrzDescriptor

class Td3ZoneFactory(val parser: DefaultTd3MrzParser) : MrzFactory {

    override fun parse(lines: List<String>): MachineReadableZone {
        // TD3 zone: 2 lines of 44 characters
        val elementParser = DefaultElementParser(2, 44, lines)
        val type = elementParser.parseElement(Td3MrzDescriptor.type, false)
        val code = elementParser.parseElement(Td3MrzDescriptor.code, false)
        val name = elementParser.parseName(Td3MrzDescriptor.name)
        // Unlike the TD2 path, the document number is read from its descriptor alone, with no
        // optional data position passed in.
        val documentNumber = elementParser.parseChecksumElement(Td3MrzDescriptor.documentNumber)
        val nationality = elementParser.parseElement(Td3MrzDescriptor.nationality, false)
        val dateOfBirth = elementParser.parseDateElement(Td3MrzDescriptor.dateOfBirth)
        val sex = elementParser.parseElement(Td3MrzDescriptor.sex, false)
        val dateOfExpiration = elementParser.parseDateElement(Td3MrzDescriptor.dateOfExpiration)
        // Optional data is parsed with its own check digit and handed to the zone directly, with
        // no null handling.
        val optionalData = elementParser.parseChecksumElement(Td3MrzDescriptor.optionalData)
        val compositeDescriptor = Td3MrzDescriptor.compositeCheckDigit
        val isCompositeValid = elementParser.isValidCompositeChecksum(compositeDescriptor)
        val compositeCheckDigit = elementParser.getCheckDigit(compositeDescriptor)

        // The !! on compositeCheckDigit makes parse throw a NullPointerException if getCheckDigit
        // returns null.
        val zone = Td3MachineReadableZone(
            toElement(type),
            toElement(code),
            toNameElement(name),
            toElementWithCheckDigit(documentNumber),
            toElement(nationality),
            toDateElement(dateOfBirth),
            toElement(sex),
            toDateElement(dateOfExpiration),
            toElementWithCheckDigit(optionalData),
            CheckDigit(compositeCheckDigit!!, isCompositeValid)
        )

        return MachineReadableZone(
            lines = lines,
            td3 = zone
        )
    }
}
