/*
 * Builds a map from every FieldType to that field's validator, in enum declaration order. The when
 * has no else branch, so a new FieldType fails to compile until it is given a validator.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit

import sk.o2.validation.InputValidator
import sk.o2.validation.cityValidator
import sk.o2.validation.streetNameValidator
import sk.o2.validation.streetNumberValidator
import sk.o2.validation.zipCodeValidator

internal fun initializeFormValidatorsByType() =
  FieldType.entries.associateWith { fieldType ->
    when (fieldType) {
      FieldType.STREET -> streetNameValidator()
      FieldType.STREET_NUMBER -> streetNumberValidator()
      FieldType.CITY -> cityValidator()
      FieldType.POSTAL_CODE -> zipCodeValidator()
    }
  }
