/*
 * Models the address autocomplete result for the UI: either a list of found addresses or a query
 * too incomplete to search.
 */
package sk.o2.mojeo2.onboarding.flow.autocomplete

import androidx.compose.runtime.Immutable
import sk.o2.mojeo2.onboarding.domain.AddressData

@Immutable
sealed class AddressSuggestions {
    @Immutable data class Found(val suggestions: List<AddressData>) : AddressSuggestions()
    @Immutable data object IncompleteQuery : AddressSuggestions()
}
