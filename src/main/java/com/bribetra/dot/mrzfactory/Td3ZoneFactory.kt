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
        val name = elementParser.parseNameElement(Td3MrzDescriptor.name)
        val documentNumber = elementParser.parseElementWithChecksum(Td3MrzDescriptor.documentNumber)
        val nationality = elementParser.parseElement(Td3MrzDescriptor.nationality, false)
        val dateOfBirth = elementParser.parseDateElementWithChecksum(Td3MrzDescriptor.dateOfBirth)
        val sex = elementParser.parseElement(Td3MrzDescriptor.sex, false)
        val dateOfExpiration = elementParser.parseDateElementWithChecksum(Td3MrzDescriptor.dateOfExpiration)
        val optionalData = elementParser.parseElementWithChecksum(Td3MrzDescriptor.optionalData)
        val compositeDescriptor = Td3MrzDescriptor.compositeCheckDigit
        val isCompositeValid = elementParser.isCompositeCheckDigitValid(compositeDescriptor)
        val compositeCheckDigit = elementParser.parseCompositeCheckDigit(compositeDescriptor)

        val zone = Td3MachineReadableZone(
            type.toElement(),
            code.toElement(),
            name.toNameElement(),
            documentNumber.toElementWithCheckDigit(),
            nationality.toElement(),
            dateOfBirth.toDateElement(),
            sex.toElement(),
            dateOfExpiration.toDateElement(),
            optionalData.toElementWithCheckDigit(),
            CheckDigit(compositeCheckDigit!!, isCompositeValid)
        )

        return MachineReadableZone(
            lines = lines,
            td3MachineReadableZone = zone
        )
    }
}
