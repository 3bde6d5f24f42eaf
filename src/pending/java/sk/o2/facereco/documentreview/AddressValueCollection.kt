/*
 * Runs as a suspend loop until its coroutine is cancelled. It reads the form from state and writes
 * statuses back into the same state, so every write is itself a new state that passes through the
 * chain again.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.flow.map

// Validates the address fields whenever the form changes and writes the resulting statuses back into the form.
internal suspend fun DocumentReviewViewModel.collectAddressValues() {
    mutableState
        .map { state ->
            state.fields()?.run {
                // This is null when the form has not loaded. fullAddressMetadata goes along only
                // as input to validateAddress.
                AddressValuesAndMetadata(
                    streetName.value,
                    streetName.metadata,
                    registerStreetNumber.value,
                    registerStreetNumber.metadata,
                    streetNumber.value,
                    streetNumber.metadata,
                    city.value,
                    city.metadata,
                    fullAddressMetadata
                )
            }
        }
        .validateLatest({ it }, { values -> validateAddress(values) })
        .collect { statuses ->
            updateState { state ->
                state.mapFormFields {
                    // Null statuses clear all four address statuses at once. The zip code and the
                    // other fields are left alone.
                    copy(
                        streetName = streetName.copy(validationStatus = statuses?.streetNameStatus),
                        registerStreetNumber = registerStreetNumber.copy(validationStatus = statuses?.registerStreetNumberValidationStatus),
                        streetNumber = streetNumber.copy(validationStatus = statuses?.streetNumberStatus),
                        city = city.copy(validationStatus = statuses?.cityStatus)
                    )
                }
            }
        }
}
