/*
 * Maps each autocompleter status to address suggestions and stores them as Loaded. Statuses that
 * map to null are skipped, so the previous suggestions remain.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import kotlinx.coroutines.flow.mapNotNull
import sk.o2.mojeo2.onboarding.flow.autocomplete.toAddressSuggestions

private suspend fun EditDeliveryAddressViewModel.setup1() {
    autoCompleter.observeStatus().mapNotNull { status ->
        status.toAddressSuggestions()
    }.collect { addressSuggestions ->
        updateState {
            copy(
                addressSuggestions = Reloadable.Loaded(addressSuggestions),
            )
        }
    }
}
