/*
 * Finds which travel document type a set of lines belongs to by filtering the lines for each type
 * in enum declaration order.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.mrz.TravelDocumentType

internal object DocumentLinesParser {

    internal fun parse(lines: List<String>): TravelDocumentFilter {
        // A type matches when exactly its number of lines have its line length, and lines of other
        // lengths are ignored. If no type matches, IllegalArgumentException lists the lines.
        return enumValues<TravelDocumentType>()
            .asSequence()
            .map(DocumentLineFilter(lines))
            .firstOrNull { it.candidates.size == it.documentType.lines && it.candidates[0].length == it.documentType.lineLength }
            ?: throw IllegalArgumentException("Invalid format of lines:$lines")
    }
}
