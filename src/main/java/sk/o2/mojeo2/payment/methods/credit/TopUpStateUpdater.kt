/*
 * Depending on kind, either writes an action name and amount into analytics parameters or copies a
 * payment-methods view state with a new number and amount.
 */
package sk.o2.mojeo2.payment.methods.credit

import sk.o2.analytics.Analytics
import sk.o2.msisdn.Msisdn
import sk.o2.payment.ui.methods.PaymentMethodsViewModel

class TopUpStateUpdater(
    private val value: Comparable<*>,
    private val amount: Double,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(params: Any): Any {
        // Kind 0 fills analytics parameters, any other kind updates the view state
        return when (kind) {
            0 -> {
                (params as Analytics.Params).apply {
                    // For kind 0, value must be a String. Otherwise it must be an Msisdn, or the
                    // cast throws ClassCastException.
                    putString("o2_action", value as String)
                    putDouble("o2_amount", amount)
                }
                // The params are modified in place, so Unit is returned, while the other branch
                // returns a new state.
                Unit
            }

            else -> (params as PaymentMethodsViewModel.State).copy(currentMsisdn = value as Msisdn, amount = amount)
        }
    }
}
