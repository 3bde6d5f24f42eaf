/*
 * Validation checks over DocumentReviewForm.Fields. isFormValid combines the shared check with the
 * one birth-related field that depends on whether the document is Slovak or Foreign. JvmName fixes
 * the Java class name under which these top-level functions are compiled.
 */
@file:JvmName("DocumentReviewFormKt")

package sk.o2.facereco.documentreview

/**
 * Text fields need the status Valid. Pickers need only a non-null selection, whatever their
 * isEnabled value. Images, fullAddressMetadata, isSenior and type are not checked.
 */
fun DocumentReviewForm.Fields.areCommonFieldsValid(): Boolean {
    return documentNumber.validationStatus is Valid &&
            givenName.validationStatus is Valid &&
            surname.validationStatus is Valid &&
            nationality.selectedOption != null &&
            expiryDate.validationStatus is Valid &&
            city.validationStatus is Valid &&
            streetName.validationStatus is Valid &&
            registerStreetNumber.validationStatus is Valid &&
            streetNumber.validationStatus is Valid &&
            zipCode.validationStatus is Valid &&
            country.selectedOption != null
}

fun DocumentReviewForm.Fields.isFormValid(): Boolean {
    // Binding the property to a local lets each branch use it as the smart-cast subtype.
    return when (val variableFields = variableFields) {
        is DocumentReviewForm.VariableFields.Foreign -> {
            // For example, if every common field is valid but dateOfBirth is not Valid, the result
            // is false.
            areCommonFieldsValid() && variableFields.dateOfBirth.validationStatus is Valid
        }

        is DocumentReviewForm.VariableFields.Slovak -> {
            areCommonFieldsValid() && variableFields.personalNumber.validationStatus is Valid
        }
    }
}
