/*
 * Pairs a field's text and metadata with a nullable selected country.
 */
package sk.o2.facereco.documentreview

import sk.o2.facereco.DocumentCountry

internal data class CountryAndValueAndMetadata(
    val value: String,
    val country: DocumentCountry?,
    val metadata: DocumentReviewForm.Metadata,
)
