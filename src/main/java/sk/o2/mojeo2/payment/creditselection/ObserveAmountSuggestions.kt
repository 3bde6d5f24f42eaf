/*
 * Publishes the amount suggestions to view model state, marking selected each suggestion whose
 * amount exactly equals the latest emitted amount.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

context(viewModel: CreditSelectionViewModel)
internal suspend fun Flow<List<CreditSelectionViewModel.AmountSuggestion>>.observeAmountSuggestions(amountFlow: Flow<Double>) {
    // Nothing is emitted until both flows have produced a value; after that, an emission from
    // either flow recomputes the selection.
    combine(amountFlow) { amountSuggestions, amount ->
        amountSuggestions.map {
            it.copy(selected = it.amount == amount)
        }
    }.collect { amountSuggestions ->
        viewModel.updateState { copy(amountSuggestions = amountSuggestions) }
    }
}
