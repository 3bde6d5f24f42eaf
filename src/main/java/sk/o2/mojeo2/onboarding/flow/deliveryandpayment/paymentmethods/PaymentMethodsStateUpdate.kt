/*
 * Builds a reducer from one PaymentMethodsViewModel.State to the next, where the integer kind
 * decides how the untyped payload is cast and merged.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import sk.o2.payment.model.PaymentMethodId

// Kind 0 selects a payment method; any other kind applies received payment methods info.
class PaymentMethodsStateUpdate(private val kind: Int, private val payload: Any?) :
    (PaymentMethodsViewModel.State) -> PaymentMethodsViewModel.State {
    override fun invoke(state: PaymentMethodsViewModel.State): PaymentMethodsViewModel.State = when (kind) {
        0 -> state.copy(selectedMethodId = payload as PaymentMethodId?)
        else -> (payload as PaymentMethodsInfo?).run {
            // A null info empties the method list and clears the amount. An existing selection
            // always wins over the preselected id.
            state.copy(
                paymentMethods = this?.paymentMethods ?: listOf(),
                selectedMethodId = state.selectedMethodId ?: this?.preSelectedMethodId,
                paymentAmount = this?.paymentAmount,
            )
        }
    }
}
