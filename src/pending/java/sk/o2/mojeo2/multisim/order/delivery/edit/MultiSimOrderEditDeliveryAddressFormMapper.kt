package sk.o2.mojeo2.multisim.order.delivery.edit

import sk.o2.validation.InputValidator
import sk.o2.validation.cityValidator
import sk.o2.validation.streetNameValidator
import sk.o2.validation.streetNumberValidator
import sk.o2.validation.zipCodeValidator

/**
 * The exhaustive when over every entry means a new FieldType will not compile until it gets a
 * validator.
 */
internal fun initializeFormValidatorsByType() =
  FieldType.entries.associateWith { fieldType ->
    when (fieldType) {
      // Name and document number only need non-blank text, with no format check.
      FieldType.RECIPIENT_FULL_NAME -> InputValidator(String::isNotBlank)
      FieldType.STREET -> streetNameValidator()
      FieldType.STREET_NUMBER -> streetNumberValidator()
      FieldType.CITY -> cityValidator()
      FieldType.ZIP_CODE -> zipCodeValidator()
      FieldType.RECIPIENT_IDENTITY_DOCUMENT_NUMBER -> InputValidator(String::isNotBlank)
    }
  }
