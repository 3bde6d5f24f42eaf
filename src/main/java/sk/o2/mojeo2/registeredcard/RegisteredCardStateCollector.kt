/*
 * Takes pairs of payment state and ComfortPay state and writes both into the view model's state in
 * a single update.
 */
package sk.o2.mojeo2.registeredcard

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State.ComfortPayState
import sk.o2.payment.ui.registeredcard.RegisteredCardViewModelState

internal class RegisteredCardStateCollector(
  private val viewModel: RegisteredCardViewModel,
) : FlowCollector<Pair<RegisteredCardViewModelState, ComfortPayState?>> {
  override suspend fun emit(value: Pair<RegisteredCardViewModelState, ComfortPayState?>) {
    val paymentState: RegisteredCardViewModelState = value.first
    val comfortPayState: ComfortPayState? = value.second
    with(viewModel) {
      // copy receives its arguments by position, so its first two parameters must stay the payment
      // state and then the ComfortPay state. A null ComfortPay state is written as null.
      updateState { copy(paymentState, comfortPayState) }
    }
  }
}
