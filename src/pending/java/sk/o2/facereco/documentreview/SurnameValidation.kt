/*
 * Validates a surname through validateValue with the same name pattern as the given name.
 */
package sk.o2.facereco.documentreview

internal fun validateSurname(
  value: String,
  metadata: DocumentReviewForm.Metadata,
): FieldInputValidationStatus {
  return validateValue(
    value = value,
    metadata = metadata,
    valueRegex = DocumentReviewRegex.name.value,
  )
}
