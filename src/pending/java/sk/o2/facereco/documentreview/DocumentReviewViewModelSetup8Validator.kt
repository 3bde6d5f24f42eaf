/*
 * Validates the four address fields of the review form and returns their statuses together. The
 * full-address edit rule is checked only once, on the joined values, and that one result is passed
 * to each field's check. Street name, register street number and city go through
 * validateAddressField, while street number has its own checks inline.
 */
package sk.o2.facereco.documentreview

fun validateAddress(
    streetName: String,
    streetNameMetadata: DocumentReviewForm.AddressInputField.Metadata,
    registerStreetNumber: String,
    registerStreetNumberMetadata: DocumentReviewForm.AddressInputField.Metadata,
    streetNumber: String,
    streetNumberMetadata: DocumentReviewForm.AddressInputField.Metadata,
    city: String,
    cityMetadata: DocumentReviewForm.AddressInputField.Metadata,
    fullAddressMetadata: DocumentReviewForm.FullAddressMetadata,
): AddressValidationStatuses {
  // Values are joined with no separator, so "Main", "12", "3a" and "Town" give "Main123aTown".
  val isValidFullAddress = fullAddressMetadata.isWithinEditRule(
      listOf(
          streetName,
          registerStreetNumber,
          streetNumber,
          city
      ).joinToString(separator = "")
  )
  val validatedStreetName = streetName.validateAddressField(
      metadata = streetNameMetadata,
      regex = DocumentReviewRegex.streetNameRegex.value,
      isMetadataValid = isValidFullAddress
  )
  val validatedStreetRegisteredName = registerStreetNumber.validateAddressField(
      metadata = registerStreetNumberMetadata,
      regex = DocumentReviewRegex.registerStreetNumberRegex.value,
      isMetadataValid = isValidFullAddress
  )
  // An empty street number is accepted before the regex and edit rule are tried, so it stays valid
  // even when the full address fails the edit rule.
  val validatedStreetNumber = if (streetNumber.length == 0) {
    Valid(streetNumberMetadata.matchesLowOcr(streetNumber))
  } else if (!DocumentReviewRegex.streetNumberRegex.value.matches(streetNumber)) {
    Invalid(DefaultInvalidReason.REGEX)
  } else if (!isValidFullAddress) {
    Invalid(DefaultInvalidReason.EDIT_RULE)
  } else {
    Valid(streetNumberMetadata.matchesLowOcr(streetNumber))
  }

  val validatedSity = city.validateAddressField(
      metadata = cityMetadata,
      regex = DocumentReviewRegex.cityRegex.value,
      isMetadataValid = isValidFullAddress
  )

  return AddressValidationStatuses(
      streetName = validatedStreetName,
      registerStreetNumber = validatedStreetRegisteredName,
      streetNumber = validatedStreetNumber,
      city = validatedSity,
  )
}
