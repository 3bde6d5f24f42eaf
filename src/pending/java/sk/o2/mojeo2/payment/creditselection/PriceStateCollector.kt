/*
 * Stores each emitted price, null included, as onePercentAmount in the view model state, replacing
 * the previous value through copy inside updateState.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.formatter.Price

class PriceStateCollector(
    private val viewModel: CreditSelectionViewModel
) : FlowCollector<Price?> {

    override suspend fun emit(value: Price?) {
        viewModel.updateState {
            copy(
                onePercentAmount = value
            )
        }
    }

}
