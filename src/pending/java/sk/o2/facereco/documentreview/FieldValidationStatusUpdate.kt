/*
 * Reducer that sets the validation status of the single form field named by fieldId and otherwise
 * returns the state unchanged. The personal number and date of birth live inside the variable
 * fields, so they are updated only when that part holds the matching variant. The fixed fields are
 * copied directly, and ids with no branch leave the fields as they are.
 */
package sk.o2.facereco.documentreview

private class FieldValidationStatusUpdate(
    private val fieldId: DocumentReviewForm.Field.Id,
    private val status: FieldInputValidationStatus
) : (DocumentReviewViewModel.State) -> DocumentReviewViewModel.State {
    override fun invoke(state: DocumentReviewViewModel.State): DocumentReviewViewModel.State {
        return state.mapFormFields { fields ->
            when (fieldId) {
                DocumentReviewForm.Field.Id.PERSONAL_NUMBER -> {
                    // The safe cast yields null for the other variant. A PERSONAL_NUMBER status on
                    // a Foreign form therefore falls through to ?: fields and changes nothing.
                    val variableFields = fields.variableFields as? DocumentReviewForm.VariableFields.Slovak?
                    variableFields?.let {
                        val field = it.personalNumber.copy(validationStatus = status)
                        // A new Slovak wrapper is built around the updated field rather than
                        // copying the old wrapper.
                        fields.copy(variableFields = DocumentReviewForm.VariableFields.Slovak(field))
                    } ?: fields
                }

                DocumentReviewForm.Field.Id.DATE_BIRTH -> {
                    // This branch follows the same pattern in reverse: DATE_BIRTH only takes
                    // effect when the variable fields are Foreign.
                    val variableFields = fields.variableFields as? DocumentReviewForm.VariableFields.Foreign?
                    variableFields?.let {
                        val field = it.dateOfBirth.copy(validationStatus = status)
                        fields.copy(variableFields = DocumentReviewForm.VariableFields.Foreign(field))
                    } ?: fields
                }

                DocumentReviewForm.Field.Id.ZIP -> fields.copy(
                    zipCode = fields.zipCode.copy(
                        validationStatus = status
                    )
                )

                DocumentReviewForm.Field.Id.SURNAME -> fields.copy(
                    surname = fields.surname.copy(
                        validationStatus = status
                    )
                )

                DocumentReviewForm.Field.Id.GIVEN_NAME -> fields.copy(
                    givenName = fields.givenName.copy(
                        validationStatus = status
                    )
                )

                DocumentReviewForm.Field.Id.DOCUMENT_NUMBER -> fields.copy(
                    documentNumber = fields.documentNumber.copy(
                        validationStatus = status
                    )
                )

                DocumentReviewForm.Field.Id.VALID_TO -> fields.copy(
                    expiryDate = fields.expiryDate.copy(
                        validationStatus = status
                    )
                )

                // Address fields are updated together by AddressValidationStatusUpdate
                else -> fields
            }
        }
    }
}
