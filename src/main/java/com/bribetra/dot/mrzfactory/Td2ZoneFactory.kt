/*
 * Turns the two text lines of a TD2 machine readable zone into a MachineReadableZone. parse wraps
 * the lines in a DefaultElementParser sized to two lines of 36 characters. It reads each field
 * through its Td2MrzDescriptor entry and converts the results with the toElement helpers. It then
 * returns the Td2MachineReadableZone together with the raw lines. No state outlives a call,
 * because each parse builds its own element parser.
 */
package com.bribetra.dot.mrzfactory

import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.Td2MachineReadableZone
import com.bribetra.dot.mrzparser.element.DefaultElementParser
import com.bribetra.dot.mrzparser.td2.DefaultTd2MrzParser
import com.bribetra.dot.mrzparser.td2.Td2MrzDescriptor

class Td2ZoneFactory(val parser: DefaultTd2MrzParser) : MrzFactory {

    override fun parse(lines: List<String>): MachineReadableZone {
        // TD2 zone: 2 lines of 36 characters
        val elementParser = DefaultElementParser(2, 36, lines)
        val type = elementParser.parseElement(Td2MrzDescriptor.type, false)
        val code = elementParser.parseElement(Td2MrzDescriptor.code, false)
        val name = elementParser.parseName(Td2MrzDescriptor.name)
        val documentNumberDescriptor = Td2MrzDescriptor.documentNumber
        // The same optionalDataPosition goes to both the document number parse and the optional
        // data parse, so the two fields are split at one shared place in the line.
        val optionalDataPosition = Td2MrzDescriptor.optionalDataPosition
        // the document number may continue into the optional data field
        val documentNumber =
            elementParser.parseElementWithChecksum(documentNumberDescriptor, optionalDataPosition)
        val nationality = elementParser.parseElement(Td2MrzDescriptor.nationality, false)
        val dateOfBirth = elementParser.parseDateElement(Td2MrzDescriptor.dateOfBirth)
        val sex = elementParser.parseElement(Td2MrzDescriptor.sex, false)
        val dateOfExpiration = elementParser.parseDateElement(Td2MrzDescriptor.dateOfExpiration)
        // This call can return null; the ?.let below then passes null for optional data instead of
        // calling toElement.
        val optionalData = elementParser.parseOptionalElement(documentNumberDescriptor, optionalDataPosition)
        val compositeDescriptor = Td2MrzDescriptor.compositeCheckDigit
        val isCompositeValid = elementParser.isValidCompositeChecksum(compositeDescriptor)
        val compositeCheckDigit = elementParser.getCheckDigit(compositeDescriptor)

        // The !! on compositeCheckDigit makes parse throw a NullPointerException whenever
        // getCheckDigit returns null. The composite validity flag is kept beside the digit, so a
        // bad checksum still yields a zone rather than an error.
        val zone = Td2MachineReadableZone(
            toElement(type),
            toElement(code),
            toNameElement(name),
            toElementWithCheckDigit(documentNumber),
            toElement(nationality),
            toDateElement(dateOfBirth),
            toElement(sex),
            toDateElement(dateOfExpiration),
            optionalData?.let { toElement(it) },
            CheckDigit(compositeCheckDigit!!, isCompositeValid)
        )

        return MachineReadableZone(
            lines = lines,
            td2 = zone,
        )
    }
}
