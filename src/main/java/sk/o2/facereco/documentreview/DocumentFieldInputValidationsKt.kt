/*
 * Decides whether an edited field value is accepted. Checks run in a fixed order (empty, regex,
 * edit limit), and the first failure sets the reason. A passing value is Valid and is flagged when
 * it still equals a low-confidence OCR reading. Address inputs skip the per-field edit rule and
 * use a whole-address check that the caller computes.
 */
package sk.o2.facereco.documentreview

import sk.o2.facereco.documentreview.DefaultInvalidReason.EDIT_RULE
import sk.o2.facereco.documentreview.DefaultInvalidReason.EMPTY
import sk.o2.facereco.documentreview.DefaultInvalidReason.REGEX
import sk.o2.facereco.documentreview.DocumentReviewForm.AddressInputField
import sk.o2.facereco.documentreview.DocumentReviewForm.EditRule
import sk.o2.facereco.documentreview.DocumentReviewForm.EditRuleMetadata
import sk.o2.facereco.documentreview.DocumentReviewForm.LowOcrMetadata
import sk.o2.facereco.documentreview.DocumentReviewForm.Metadata

internal fun EditRuleMetadata.isWithinEditRule(token: String): Boolean {
    val rule = editRule ?: return true
    val diff = StringChangesCalculator.computeDiff(originalValue, token)
    // The larger of the removed and added lengths counts, so 3 removed and 1 added gives 3.
    // Percentage divides this by the original length, so 2 changes on 8 characters gives 0.25.
    val changedCount = maxOf(diff.removed.length, diff.added.length)

    return when (rule) {
        is EditRule.Count -> changedCount <= rule.maxCharactersChangeCount
        is EditRule.Percentage -> (changedCount.toDouble() / originalValue.length) <= rule.maxCharactersChangePercentage
    }
}

internal fun LowOcrMetadata.matchesLowOcr(token: String): Boolean =
    hasLowOcrConfidence && token == originalValue

internal fun validateValue(
    token: String,
    metadata: Metadata,
    regex: Regex,
): FieldInputValidationStatus = when {
    token.isEmpty() -> Invalid(EMPTY)
    !regex.matches(token) -> Invalid(REGEX)
    !metadata.isWithinEditRule(token) -> Invalid(EDIT_RULE)
    else -> Valid(metadata.matchesLowOcr(token))
}

internal fun validateAddress(
    token: String,
    metadata: AddressInputField.Metadata,
    regex: Regex,
    isFullAddressUnchanged: Boolean,
): FieldInputValidationStatus = when {
    token.isEmpty() -> Invalid(EMPTY)
    !regex.matches(token) -> Invalid(REGEX)
    !isFullAddressUnchanged -> Invalid(EDIT_RULE)
    else -> Valid(metadata.matchesLowOcr(token))
}
