/*
 * Turns a review field's validation status into the helper text shown under it, or null when there
 * is none. Two shared extensions do the work: one for fields whose Invalid reason is
 * DefaultInvalidReason and one for BirthDateInvalidReason. The per-field functions only choose the
 * extension and pass in the hint resource used for ordinal 1.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.mojeo2.R
import sk.o2.facereco.documentreview.BirthDateInvalidReason
import sk.o2.facereco.documentreview.DefaultInvalidReason
import sk.o2.facereco.documentreview.FieldInputValidationStatus
import sk.o2.facereco.documentreview.Invalid
import sk.o2.facereco.documentreview.Pending
import sk.o2.facereco.documentreview.Valid
import sk.o2.text.Texts

/**
 * Precondition: an Invalid status must carry a DefaultInvalidReason, since the cast throws
 * ClassCastException for any other reason type.
 */
fun FieldInputValidationStatus.toDefaultStatusMessage(
    dobHelperTextResId: Int,
): String? = if (this == Pending) {
    null
} else if (this is Valid) {
    // A valid value shows the shared warning text only when hasWarning is set, otherwise nothing.
    if (hasWarning) Texts.getText(2131887051) else null
} else if (this is Invalid<*>) {
    // Matched by the declaration order of the reason enum.
    when ((reason as DefaultInvalidReason).ordinal) {
        0 -> Texts.getText(2131887037)
        // Only this text varies per field; for example, surnameStatusMessageMapper with ordinal 1
        // returns the text of document_review_surname_hint.
        1 -> Texts.getText(dobHelperTextResId)
        2 -> Texts.getText(2131887031)
        else -> throw NoWhenBranchMatchedException()
    }
} else {
    // A status that is neither Pending, Valid nor Invalid throws.
    throw NoWhenBranchMatchedException()
}

/**
 * Same lookup and the same texts for ordinals 0 to 2 as toDefaultStatusMessage, but the reason is
 * cast to BirthDateInvalidReason and ordinal 3 is also handled.
 */
fun FieldInputValidationStatus.toBirthDateStatusMessage(
    dobHelperTextResId: Int,
): String? = if (this == Pending) {
    null
} else if (this is Valid) {
    if (hasWarning) Texts.getText(2131887051) else null
} else if (this is Invalid<*>) {
    // Matched by the declaration order of the reason enum.
    when ((reason as BirthDateInvalidReason).ordinal) {
        0 -> Texts.getText(2131887037)
        1 -> Texts.getText(dobHelperTextResId)
        2 -> Texts.getText(2131887031)
        // Ordinal 3 raises an IllegalStateException instead of producing a text.
        3 -> error("Valid only in RA.")
        else -> throw NoWhenBranchMatchedException()
    }
} else {
    throw NoWhenBranchMatchedException()
}

// The status message of each review field: the REGEX reason shows the field's own format hint.
fun givenNameStatusMessageMapper(status: FieldInputValidationStatus) =
    status.toDefaultStatusMessage(R.string.document_review_given_name_hint)

fun surnameStatusMessageMapper(status: FieldInputValidationStatus) =
    status.toDefaultStatusMessage(R.string.document_review_surname_hint)

/**
 * Date of birth and personal number share the birth-date extension and differ only in the hint
 * shown for ordinal 1.
 */
fun dateOfBirthStatusMessageMapper(status: FieldInputValidationStatus) =
    status.toBirthDateStatusMessage(R.string.document_review_birth_date_hint)

fun personalNumberStatusMessageMapper(status: FieldInputValidationStatus) =
    status.toBirthDateStatusMessage(R.string.document_review_personal_number_hint)

fun documentNumberStatusMessageMapper(status: FieldInputValidationStatus) =
    status.toDefaultStatusMessage(R.string.document_review_document_number_hint)

fun expiryDateStatusMessageMapper(status: FieldInputValidationStatus) =
    status.toDefaultStatusMessage(R.string.document_review_expiry_date_hint)

fun streetNameStatusMessageMapper(status: FieldInputValidationStatus) =
    status.toDefaultStatusMessage(R.string.document_review_street_name_hint)

fun registerStreetNumberStatusMessageMapper(status: FieldInputValidationStatus) =
    status.toDefaultStatusMessage(R.string.document_review_register_street_number_hint)

fun streetNumberStatusMessageMapper(status: FieldInputValidationStatus) =
    status.toDefaultStatusMessage(R.string.document_review_street_number_hint)

fun cityStatusMessageMapper(status: FieldInputValidationStatus) =
    status.toDefaultStatusMessage(R.string.document_review_city_hint)

fun zipCodeStatusMessageMapper(status: FieldInputValidationStatus) =
    status.toDefaultStatusMessage(R.string.document_review_zip_code_hint)
