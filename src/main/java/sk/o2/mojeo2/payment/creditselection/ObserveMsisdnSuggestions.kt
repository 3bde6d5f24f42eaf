/*
 * Publishes MSISDN suggestions to view model state, marking selected each suggestion equal to the
 * latest input after parseSecondary converts it.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import sk.o2.msisdn.parseSecondary

context(viewModel: CreditSelectionViewModel)
internal suspend fun Flow<List<CreditSelectionViewModel.MsisdnSuggestion>>.observeMsisdnSuggestions(msisdnFlow: Flow<String>) {
    combine(msisdnFlow) { msisdnSuggestions, input ->
        val inputMsisdn = parseSecondary(input)
        msisdnSuggestions.map {
            it.copy(selected = it.msisdn == inputMsisdn)
        }
    }.collect { msisdnSuggestions ->
        viewModel.updateState { copy(msisdnSuggestions = msisdnSuggestions) }
    }
}
