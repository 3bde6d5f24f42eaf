/*
 * Routes MRZ lines to the MrzFactory registered for the given TravelDocumentType, and construction
 * fails unless every enum value has an entry in parsers.
 */
package com.bribetra.dot.mrzfactory

import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.TravelDocumentType

class DefaultUniversalMrzParser(
    val parsers: Map<TravelDocumentType, MrzFactory>
) : MrzComponent {

    /**
     * Construction throws IllegalArgumentException naming the first TravelDocumentType with no key
     * in parsers.
     */
    init {
        for (travelDocumentType in TravelDocumentType.values()) {
            require(parsers.containsKey(travelDocumentType)) {
                "'universalTravelDocumentMrzParsers' do not contain a parser for travel document type: $travelDocumentType"
            }
        }
    }

    fun parse(travelDocumentType: TravelDocumentType, mrzLines: List<String>): MachineReadableZone {
        val parser = parsers.getValue(travelDocumentType)
        return parser.parse(mrzLines)
    }

}
