/*
 * Pushes each credit payment config's min and max into the view model, wrapped in an AmountMinMax
 * and an AmountAdjuster.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import sk.o2.payment.credit.CreditPaymentConfig

class AmountMinMaxSync(
    private val flow: Flow<CreditPaymentConfig>,
    private val viewModel: CreditSelectionViewModel
) {
    /**
     * Suspends until the config flow ends, calling updateState once per emitted config.
     */
    suspend fun run() {
        flow
            .map {
                CreditSelectionViewModel.AmountMinMax(it.min, it.max)
            }
            .collect { max ->
                viewModel.updateState(AmountAdjuster(max, 2))
            }
    }
}
