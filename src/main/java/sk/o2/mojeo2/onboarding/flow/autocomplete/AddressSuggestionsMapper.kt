/*
 * Converts an autocompleter status into UI suggestions, turning a failure into an empty list.
 */
package sk.o2.mojeo2.onboarding.flow.autocomplete

import sk.o2.mojeo2.onboarding.domain.AddressData

fun toAddressSuggestions(addressAutoCompleterStatus: AddressAutoCompleter.Status): AddressSuggestions? =
    when (addressAutoCompleterStatus) {
        AddressAutoCompleter.Status.IncompleteQuery -> AddressSuggestions.IncompleteQuery
        is AddressAutoCompleter.Status.ValidQuery.Ready -> AddressSuggestions.Found(suggestions = addressAutoCompleterStatus.data.filterIsInstance<AddressData>().take(n = 100))
        is AddressAutoCompleter.Status.ValidQuery.Fail -> AddressSuggestions.Found(suggestions = emptyList())
        // While the query is still processing, there is no result yet, so null is returned.
        AddressAutoCompleter.Status.ValidQuery.Processing -> null
    }
