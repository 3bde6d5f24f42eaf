/*
 * Publishes address suggestions derived from the autocompleter's status stream into view model
 * state.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import sk.o2.mojeo2.onboarding.flow.autocomplete.toAddressSuggestions

internal suspend fun EntrepreneurEditDetailsViewModel.observeAddressSuggestions() {
    addressAutoCompleter
        .observeStatus()
        .mapNotNull { it.toAddressSuggestions() }
        .collect { suggestions ->
            updateState {
                copy(suggestions = suggestions)
            }
        }
}
