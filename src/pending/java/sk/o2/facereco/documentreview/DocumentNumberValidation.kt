/*
 * Checks a document number and returns the first failure in this order: empty, then a format
 * pattern chosen by country and type, then the metadata edit rule. A number that passes every
 * check is valid and carries a low-OCR flag taken from the metadata.
 */
package sk.o2.facereco.documentreview

import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType

internal fun validateDocumentNumber(
  value: String,
  country: DocumentCountry?,
  type: DocumentType?,
  metadata: DocumentReviewForm.Metadata,
): FieldInputValidationStatus {
  return when {
    value.isEmpty() ->
      Invalid(
        invalidReason = DefaultInvalidReason.EMPTY,
      )
    // Slovak residence permits, temporary or permanent, use their own pattern. Every other Slovak
    // type, including a null type, falls to the ID card pattern below.
    country == DocumentCountry.SLOVAKIA && (type == DocumentType.RESIDENCE_PERMIT_PERMANENT || type == DocumentType.RESIDENCE_PERMIT_TEMPORARY) && !DocumentReviewRegex.residencePermit.value.matches(value) ->
      Invalid(
        invalidReason = DefaultInvalidReason.REGEX,
      )
    country == DocumentCountry.SLOVAKIA && type != DocumentType.RESIDENCE_PERMIT_PERMANENT && type != DocumentType.RESIDENCE_PERMIT_TEMPORARY && !DocumentReviewRegex.slovakIdCard.value.matches(value) ->
      Invalid(
        invalidReason = DefaultInvalidReason.REGEX,
      )
    // A null country counts as non-Slovak, so it is checked against the foreign pattern.
    country != DocumentCountry.SLOVAKIA && !DocumentReviewRegex.foreignDocument.value.matches(value) ->
      Invalid(
        invalidReason = DefaultInvalidReason.REGEX,
      )
    !metadata.isWithinEditRule(value) ->
      Invalid(
        invalidReason = DefaultInvalidReason.EDIT_RULE,
      )
    else ->
      Valid(
        hasLowOcr = metadata.matchesLowOcr(value),
      )
  }
}
