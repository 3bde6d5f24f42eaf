/*
 * Keeps the view model's state in step with two sources: the payment view model's state and the
 * given ComfortPay flow.
 */
package sk.o2.mojeo2.registeredcard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State.ComfortPayState
import sk.o2.payment.ui.registeredcard.RegisteredCardViewModelState

internal class RegisteredCardStateObserver(
  private val viewModel: RegisteredCardViewModel,
  private val flow: Flow<ComfortPayState?>,
) {
  suspend operator fun invoke() {
    val paymentFlow: Flow<RegisteredCardViewModelState> = viewModel.paymentViewModel.state
    // combine emits only after both flows have each emitted once. After that it emits a new pair
    // whenever either flow changes, and each pair is written through RegisteredCardStateCollector.
    // This call suspends for as long as the sources keep running.
    combine(
      paymentFlow,
      flow,
    ) {
      paymentState, comfort -> StateTupleOf(paymentState, comfort)
    }
      .collect(RegisteredCardStateCollector(viewModel))
  }
}
