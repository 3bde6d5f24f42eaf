/*
 * Applies one edited text value to the document review form through a function object whose
 * integer selects the field to change. The caller passes either a DocumentReviewViewModel.State or
 * a DocumentReviewForm.Fields, and that type must match the index. Cases 0, 1, 2, 8, 15 to 20 and
 * the default cast to State and route the change through mapFormFields. Cases 3 to 7 and 9 to 14
 * cast to Fields and copy it directly. Most cases store the value and set the field's
 * validationStatus to Pending, but the cases that touch variableFields hand the text to
 * withBirthInput instead.
 */
package sk.o2.facereco.documentreview

/**
 * Puts [value] into one form field, marking it as pending validation; the field is selected by [index].
 * Some cases take the view model state, others the form fields themselves.
 */
class DocumentReviewFieldUpdater(val value: String, val index: Int) : Function1<Any, Any> {
    /**
     * The result is returned as Any and has the same type as the input in every case, so the
     * caller casts it back. If the input has the other type, the `as` cast throws
     * ClassCastException before any field changes.
     */
    override fun invoke(state: Any): Any {
        // Indices are not grouped by field or by input type. For example, 8 sets documentNumber
        // through State while 3 sets the same field on Fields. Cases 4 and 7 are identical, and so
        // are 2 and 17.
        when (index) {
            // On the State path the update runs inside the mapFormFields lambda, whose receiver
            // supplies copy. registerStreetNumber here is the State counterpart of case 12.
            0 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewViewModel.State
 return state.mapFormFields { copy(registerStreetNumber = registerStreetNumber.copy(value = value, validationStatus = Pending)) }
            }
            1 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewViewModel.State
 return state.mapFormFields { copy(givenName = givenName.copy(value = value, validationStatus = Pending)) }
            }
            // variableFields is replaced by whatever withBirthInput returns for the raw text. This
            // class sets no Pending status on this path.
            2 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewViewModel.State
 return state.mapFormFields { copy(variableFields = variableFields.withBirthInput(value)) }
            }
            3 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewForm.Fields
 // Fields is copied directly. Only documentNumber gets the new value and Pending status, and copy
 // carries every other field over.
 return state.copy(documentNumber = state.documentNumber.copy(value = value, validationStatus = Pending))
            }
            4 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewForm.Fields
 return state.copy(variableFields = state.variableFields.withBirthInput(value))
            }
            // The city counterpart of the default branch, taking Fields instead of State.
            5 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewForm.Fields
 return state.copy(city = state.city.copy(value = value, validationStatus = Pending))
            }
            6 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewForm.Fields
 return state.copy(streetName = state.streetName.copy(value = value, validationStatus = Pending))
            }
            7 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewForm.Fields
 return state.copy(variableFields = state.variableFields.withBirthInput(value))
            }
            8 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewViewModel.State
 return state.mapFormFields { copy(documentNumber = documentNumber.copy(value = value, validationStatus = Pending)) }
            }
            // The givenName counterpart of case 1, taking Fields instead of State.
            9 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewForm.Fields
 return state.copy(givenName = state.givenName.copy(value = value, validationStatus = Pending))
            }
            10 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewForm.Fields
 return state.copy(zipCode = state.zipCode.copy(value = value, validationStatus = Pending))
            }
            11 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewForm.Fields
 return state.copy(streetNumber = state.streetNumber.copy(value = value, validationStatus = Pending))
            }
            12 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewForm.Fields
 return state.copy(registerStreetNumber = state.registerStreetNumber.copy(value = value, validationStatus = Pending))
            }
            13 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewForm.Fields
 return state.copy(expiryDate = state.expiryDate.copy(value = value, validationStatus = Pending))
            }
            14 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewForm.Fields
 return state.copy(surname = state.surname.copy(value = value, validationStatus = Pending))
            }
            15 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewViewModel.State
 return state.mapFormFields { copy(zipCode = zipCode.copy(value = value, validationStatus = Pending)) }
            }
            16 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewViewModel.State
 return state.mapFormFields { copy(expiryDate = expiryDate.copy(value = value, validationStatus = Pending)) }
            }
            17 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewViewModel.State
 return state.mapFormFields { copy(variableFields = variableFields.withBirthInput(value)) }
            }
            18 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewViewModel.State
 return state.mapFormFields { copy(surname = surname.copy(value = value, validationStatus = Pending)) }
            }
            19 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewViewModel.State
 return state.mapFormFields { copy(streetNumber = streetNumber.copy(value = value, validationStatus = Pending)) }
            }
            20 -> {
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewViewModel.State
 return state.mapFormFields { copy(streetName = streetName.copy(value = value, validationStatus = Pending)) }
            }
            else -> {
                // Any index outside 0 to 20, including negative ones, lands here and updates city
                // through State. An unexpected index therefore doesn't fail unless the input is a
                // Fields.
                @Suppress("NAME_SHADOWING")
                val state = state as DocumentReviewViewModel.State
 return state.mapFormFields { copy(city = city.copy(value = value, validationStatus = Pending)) }
            }
        }
    }
}
