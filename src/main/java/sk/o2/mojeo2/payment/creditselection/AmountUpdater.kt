/*
 * For kind 0 it returns the state with the current amount set; otherwise it writes the amount into
 * analytics params. A receiver of the wrong type makes the cast throw.
 */
package sk.o2.mojeo2.payment.creditselection

import sk.o2.analytics.Analytics

class AmountUpdater(private val amount: Double, private val kind: Int) : (Any) -> Any {
    override fun invoke(receiver: Any): Any {
        return when (kind) {
            0 -> (receiver as CreditSelectionViewModel.State).copy(currentAmount = amount)
            else -> {
                val params = receiver as Analytics.Params
                params.putString("amount", amount.toString())
                Unit
            }
        }
    }
}
