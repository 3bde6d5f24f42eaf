/*
 * A state reducer chosen by kind: 0 lowers the current amount by one, 1 raises it by one, and any
 * other kind stores new bounds.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlin.math.max
import kotlin.math.min

class AmountAdjuster(private val minMax: CreditSelectionViewModel.AmountMinMax, private val kind: Int) :
    (CreditSelectionViewModel.State) -> CreditSelectionViewModel.State {
    override fun invoke(state: CreditSelectionViewModel.State): CreditSelectionViewModel.State {
        return when (kind) {
            // The step is clamped, so with min 5 and current 5 the amount stays 5.
            0 -> state.copy(currentAmount = max(minMax.min, state.currentAmount - 1))
            1 -> state.copy(currentAmount = min(minMax.max, state.currentAmount + 1))
            else -> state.copy(amountMinMax = minMax)
        }
    }
}
