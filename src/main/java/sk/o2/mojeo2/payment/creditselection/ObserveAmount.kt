/*
 * Copies every amount the receiver flow emits into the view model state's currentAmount,
 * suspending until that flow completes.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

context(viewModel: CreditSelectionViewModel)
internal suspend fun Flow<Double>.observeAmount() {
    collect { amount ->
        viewModel.updateState {
            copy(currentAmount = amount)
        }
    }
}
