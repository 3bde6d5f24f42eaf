/*
 * Validates a given name using validateValue with the shared name pattern and the field metadata.
 */
package sk.o2.facereco.documentreview

internal fun validateGivenName(
  value: String,
  metadata: DocumentReviewForm.Metadata,
): FieldInputValidationStatus {
  return validateValue(
    value = value,
    metadata = metadata,
    valueRegex = DocumentReviewRegex.name.value,
  )
}
