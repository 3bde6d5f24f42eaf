/*
 * Reducer that writes several address validation statuses in one state update. It copies each
 * targeted address field with its new status and leaves the rest of the form as it is.
 */
package sk.o2.facereco.documentreview

private class AddressValidationStatusUpdate(
    private val cityStatus: FieldInputValidationStatus,
    private val streetNameStatus: FieldInputValidationStatus,
    private val streetNumberStatus: FieldInputValidationStatus,
    private val zipCodeStatus: FieldInputValidationStatus
) :
    (DocumentReviewViewModel.State) -> DocumentReviewViewModel.State {
    override fun invoke(state: DocumentReviewViewModel.State): DocumentReviewViewModel.State {
        // Each status replaces only validationStatus, so the values already entered in these
        // fields stay unchanged.
        return state.mapFormFields { fields ->
            fields.copy(
                city = fields.city.copy(
                    validationStatus = cityStatus
                ),
                streetName = fields.streetName.copy(
                    validationStatus = streetNameStatus
                ),
                streetNumber = fields.streetNumber.copy(
                    validationStatus = streetNumberStatus
                ),
                registerStreetNumber = fields.registerStreetNumber.copy(
                    validationStatus = zipCodeStatus
                )
            )
        }
    }
}
