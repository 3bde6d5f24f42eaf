/*
 * Pairs a field's text and metadata with the selected country and document type, both nullable.
 */
package sk.o2.facereco.documentreview

import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType

internal data class CountryAndDocumentTypeAndValueAndMetadata(
    val value: String,
    val country: DocumentCountry?,
    val type: DocumentType?,
    val metadata: DocumentReviewForm.Metadata,
)
