/*
 * Bundles each address input's current text and metadata with the full-address metadata.
 */
package sk.o2.facereco.documentreview

/**
 * As a data class, any changed value or metadata makes instances unequal.
 */
internal data class AddressValuesAndMetadata(
    val streetNameValue: String,
    val streetNameMetadata: DocumentReviewForm.AddressInputField.Metadata,
    val registerStreetNumberValue: String,
    val registerStreetNumberMetadata: DocumentReviewForm.AddressInputField.Metadata,
    val streetNumberValue: String,
    val streetNumberMetadata: DocumentReviewForm.AddressInputField.Metadata,
    val cityValue: String,
    val cityMetadata: DocumentReviewForm.AddressInputField.Metadata,
    val fullAddressMetadata: DocumentReviewForm.FullAddressMetadata,
)
