/*
 * Parses a three-line TD1 MRZ into the mrz model. A DefaultElementParser reads each field at the
 * positions Td1MrzDescriptor gives, and the results are gathered into the parser-side
 * Td1MachineReadableZone. Each element is then converted through the ElementConverters functions
 * into com.bribetra.dot.mrz.Td1MachineReadableZone, which is returned wrapped together with the
 * raw input lines.
 */
package com.bribetra.dot.mrzfactory

import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrzparser.element.DefaultElementParser
import com.bribetra.dot.mrzparser.element.Element
import com.bribetra.dot.mrzparser.td1.DefaultTd1MrzParser
import com.bribetra.dot.mrzparser.td1.Td1MachineReadableZone
import com.bribetra.dot.mrzparser.td1.Td1MrzDescriptor

class Td1MrzDocumentParser(
    val parser: DefaultTd1MrzParser
) : MrzFactory {

    override fun parse(mrzLines: List<String>): MachineReadableZone {
        // TD1 layout: 3 lines of 30 characters
        val elementParser = DefaultElementParser(3, 30, mrzLines)

        // Mandatory fields pass false as the second argument, whereas the second optional-data
        // read below passes true.
        val documentCode = elementParser.parseElement(Td1MrzDescriptor.documentCode, false)
        val issuingState = elementParser.parseElement(Td1MrzDescriptor.issuingState, false)
        // The document number is parsed with its check digit and also given the first
        // optional-data position. The same descriptor pair is passed again to parseOptionalElement
        // below.
        val documentNumber = elementParser.parseElementWithChecksum(Td1MrzDescriptor.documentNumber, Td1MrzDescriptor.optionalDataPositions[0])
        val dateOfBirth = elementParser.parseDateElement(Td1MrzDescriptor.dateOfBirth)
        val sex = elementParser.parseElement(Td1MrzDescriptor.sex, false)
        val dateOfExpiry = elementParser.parseDateElement(Td1MrzDescriptor.dateOfExpiry)
        val nationality = elementParser.parseElement(Td1MrzDescriptor.nationality, false)
        val name = elementParser.parseName(Td1MrzDescriptor.name)

        val optionalElements = arrayListOf<Element>()

        // Optional elements are added in order, first-position data and then second-position data.
        // A null result adds nothing, so the list ends up holding zero, one or two elements.
        elementParser.parseOptionalElement(Td1MrzDescriptor.documentNumber, Td1MrzDescriptor.optionalDataPositions[0])?.let { element ->
            optionalElements.add(element)
        }

        elementParser.parseElement(Td1MrzDescriptor.optionalDataPositions[1], true)?.let { element ->
            optionalElements.add(element)
        }

        // The composite validity and the composite digit are read separately from the same
        // descriptor position. They are combined into one CheckDigit later.
        val compositeChecksumValid = elementParser.isValidCompositeChecksum(Td1MrzDescriptor.compositeCheckDigit)
        val compositeCheckDigit = elementParser.getCheckDigit(Td1MrzDescriptor.compositeCheckDigit)

        // Only the composite fields of this parser-side record are read back when the model object
        // is built below.
        val machineReadableZone = Td1MachineReadableZone(
            documentCode = documentCode,
            issuingState = issuingState,
            documentNumber = documentNumber,
            dateOfBirth = dateOfBirth,
            sex = sex,
            dateOfExpiry = dateOfExpiry,
            nationality = nationality,
            name = name,
            optionalElements = optionalElements,
            compositeChecksumValid = compositeChecksumValid,
            compositeCheckDigit = compositeCheckDigit
        )

        // Each element is converted to the model type, and issuingState is stored as
        // issuingStateOrOrganization. Optional elements become plain Elements and keep their
        // order.
        val td1 = com.bribetra.dot.mrz.Td1MachineReadableZone (
            documentCode = toElement(documentCode),
            issuingStateOrOrganization = toElement(issuingState),
            documentNumber = toElementWithCheckDigit(documentNumber),
            dateOfBirth = toDateElement(dateOfBirth),
            sex = toElement(sex),
            dateOfExpiry = toDateElement(dateOfExpiry),
            nationality = toElement(nationality),
            name = toNameElement(name),
            optionalData = optionalElements.mapTo(ArrayList()) { toElement(it) },
            compositeCheckDigit = CheckDigit(
                value = machineReadableZone.compositeCheckDigit,
                isValid = machineReadableZone.compositeChecksumValid
            )
        )

        // The original lines are returned next to the parsed TD1, so callers still have the raw
        // text.
        return MachineReadableZone(
            lines = mrzLines,
            td1 = td1
        )
    }
}
