package sk.o2.facereco.documentreview

import sk.o2.timestamp.TimestampParser

fun validateExpiryDate(
    expiryDate: String,
    isSenior: Boolean,
    metadata: DocumentReviewForm.Metadata
): FieldInputValidationStatus {
  // Seniors may leave the expiry date empty
  if (isSenior && expiryDate.length == 0) {
    return Valid(metadata.matchesLowOcr(expiryDate))
  }
  // Check order sets the reason: an empty date reports EMPTY rather than REGEX, and the edit rule
  // only sees future dates.
  return if (expiryDate.length == 0) {
    Invalid(DefaultInvalidReason.EMPTY)
  } else if (!expiryDate.isValidExpiryDate()) {
    Invalid(DefaultInvalidReason.REGEX)
  } else if (!metadata.isWithinEditRule(expiryDate)) {
    Invalid(DefaultInvalidReason.EDIT_RULE)
  } else {
    Valid(metadata.matchesLowOcr(expiryDate))
  }
}

// Valid only when the date parses and lies in the future
fun String.isValidExpiryDate(): Boolean = try {
  val timestampMillis = TimestampParser.parseDottedDateStartMillis(this)
  // A date not strictly after the current time fails.
  timestampMillis > System.currentTimeMillis()
} catch (e: Exception) {
  false
}
