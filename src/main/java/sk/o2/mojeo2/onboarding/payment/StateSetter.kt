/*
 * Reducer that maps one OrderPaymentViewModel.State to the next, based on kind.
 */
package sk.o2.mojeo2.onboarding.payment

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import sk.o2.base.Signal
import sk.o2.mojeo2.payment.order.OrderPaymentDetails

@OptIn(ExperimentalUuidApi::class)
class StateSetter(
    val kind: Int,
    val value: Any?,
) : Function1<OrderPaymentViewModel.State, OrderPaymentViewModel.State> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: OrderPaymentViewModel.State): OrderPaymentViewModel.State {
        val newState: OrderPaymentViewModel.State
        // Kinds 0 and 1 do the same thing: end processing and store value as retryRequestId. A
        // null value clears it. Any other kind, such as 2, only swaps fetchSignal and keeps
        // isProcessing and retryRequestId. A value of the wrong type throws ClassCastException.
        when (this.kind) {
            0 -> {
                newState = state.copy(isProcessing = false, retryRequestId = value as Uuid?)
            }

            1 -> {
                newState = state.copy(isProcessing = false, retryRequestId = value as Uuid?)
            }

            else -> {
                newState = state.copy(fetchSignal = value as Signal<OrderPaymentDetails>)
            }
        }
        return newState
    }
}
