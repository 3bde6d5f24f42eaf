/*
 * Builds a TravelDocumentFilter for a document type, keeping only the lines whose length equals
 * that type's line length, in input order.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.mrz.TravelDocumentType

/**
 * Filter by line length
 */
internal class DocumentLineFilter(private val lines: List<String>): (TravelDocumentType) -> TravelDocumentFilter {

    override fun invoke(documentType: TravelDocumentType) = TravelDocumentFilter(documentType,
        lines.filter { it.length == documentType.lineLength }
    )
}
