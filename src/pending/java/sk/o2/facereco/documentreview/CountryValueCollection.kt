/*
 * Keeps the zip code's status in step with its value and the selected country. Each state is
 * reduced to those two and the zip metadata, checked by validateZipCode, and the status is written
 * back into the form.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.flow.map

// Validates the zip code against the selected country whenever the form changes.
internal suspend fun DocumentReviewViewModel.collectCountryValues() {
    mutableState
        .map { state ->
            state.fields()?.run {
                // The country is null when nothing is selected or when no DocumentCountry has the
                // chosen code. validateZipCode then applies the foreign pattern.
                CountryAndValueAndMetadata(
                    zipCode.value,
                    country.selected?.run { toDocumentCountry() },
                    zipCode.metadata
                )
            }
        }
        .validateLatest(
            { it },
            { data -> data?.run { validateZipCode(value, documentCountry, valueMetadata) } }
        )
        .collect { status ->
            updateState { state ->
                state.mapFormFields {
                    // Only the zip code's status changes here. A null status from an unloaded form
                    // clears it.
                    copy(zipCode = zipCode.copy(validationStatus = status))
                }
            }
        }
}
