/*
 * Checks a zip code in a fixed order: emptiness first, then the Slovak or the foreign pattern,
 * then the edit rule against the metadata. The first failure returns its reason. A code that
 * passes all three is Valid, with isSecured taken from lowOcr.
 */
package sk.o2.facereco.documentreview

import sk.o2.facereco.DocumentCountry

internal fun validateZipCode(
    zipCode: String,
    documentCountry: DocumentCountry?,
    zipCodeMetadata: DocumentReviewForm.Metadata
): FieldInputValidationStatus<DefaultInvalidReason> {
    if (zipCode.isEmpty()) {
        return Invalid(DefaultInvalidReason.EMPTY)
    }
    // Every other country, null included, is held to the foreign pattern.
    if (documentCountry == DocumentCountry.SLOVAKIA) {
        if (!zipCode.matches(DocumentReviewRegex.slovakZipCode.value)) {
            return Invalid(DefaultInvalidReason.REGEX)
        }
    } else {
        if (!zipCode.matches(DocumentReviewRegex.foreignZipCode.value)) {
            return Invalid(DefaultInvalidReason.REGEX)
        }
    }
    val editRuleResult = editRule(zipCodeMetadata, zipCode)
    return if (!editRuleResult) {
        Invalid(DefaultInvalidReason.EDIT_RULE)
    } else {
        // lowOcr only decides whether the Valid status is secured. It never makes the code
        // invalid.
        val lowOcrResult = lowOcr(zipCodeMetadata, zipCode)
        Valid(isSecured = lowOcrResult)
    }
}
