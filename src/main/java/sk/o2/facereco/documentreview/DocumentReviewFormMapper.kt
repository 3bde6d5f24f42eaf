/*
 * Converts OCR-read document lines into review-form input fields that all start with Pending
 * validation. Each field's value and its original-value snapshot come from the same source. Birth
 * and default fields share identical logic: they take an edit limit from editRule and set the
 * low-confidence flag from isRequired's threshold check. Address fields instead take their value
 * and flag directly from the caller.
 */
package sk.o2.facereco.documentreview

import sk.o2.facereco.remote.ApiDocumentReviewResponse.Field.Line

internal fun toBirthInputField(line: Line): DocumentReviewForm.BirthInputField {
    // The confirmed value wins over the raw value, and an empty string is used if both are null.
    // Because originalValue holds the same string, the field starts unedited.
    val value = line.confirmedValue ?: line.value ?: ""
    return DocumentReviewForm.BirthInputField(
        value = value,
        validationStatus = Pending,
        metadata = DocumentReviewForm.Metadata(
            originalValue = value,
            hasLowOcrConfidence = line.isRequired(),
            editRule = line.editRule()
        )
    )
}

internal fun toAddressInputField(value: String?, hasLowOcrConfidence: Boolean): DocumentReviewForm.AddressInputField {
    val initialValue = value ?: ""
    return DocumentReviewForm.AddressInputField(
        value = initialValue,
        validationStatus = Pending,
        metadata = DocumentReviewForm.AddressInputField.Metadata(
            originalValue = initialValue,
            hasLowOcrConfidence = hasLowOcrConfidence
        )
    )
}

internal fun toDefaultInputField(line: Line): DocumentReviewForm.DefaultInputField {
    val value = line.confirmedValue ?: line.value ?: ""
    return DocumentReviewForm.DefaultInputField(
        value = value,
        validationStatus = Pending,
        metadata = DocumentReviewForm.Metadata(
            originalValue = value,
            hasLowOcrConfidence = line.isRequired(),
            editRule = line.editRule()
        )
    )
}

// A character count limit takes precedence over a percentage limit.
internal fun Line.editRule(): DocumentReviewForm.EditRule? {
    // Example: a count of 3 with a percentage of 20 gives Count(3). A percentage of 20 alone gives
    // Percentage(20). Neither gives null, meaning no edit rule.
    return maxAllowedNumberOfEditedCharacters?.let { DocumentReviewForm.EditRule.Count(it.toInt()) }
        ?: maxAllowedPercentageOfEditedCharacters?.let { DocumentReviewForm.EditRule.Percentage(it.toInt()) }
}

internal fun Line.isRequired(): Boolean {
    // A null flag counts as false, so only an explicit true on either threshold returns true.
    return thresholdError == true || thresholdWarning == true
}
