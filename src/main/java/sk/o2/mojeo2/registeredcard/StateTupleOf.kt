/*
 * Pairs a payment state with an optional ComfortPay state. It serves as the combine transform in
 * RegisteredCardStateObserver, and a null ComfortPay state is kept in the pair.
 */
package sk.o2.mojeo2.registeredcard

import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State.ComfortPayState
import sk.o2.payment.ui.registeredcard.RegisteredCardViewModelState

public object StateTupleOf {
  operator fun invoke(
    state: RegisteredCardViewModelState,
    comfort: ComfortPayState?,
  ): Pair<RegisteredCardViewModelState, ComfortPayState?> {
    return Pair(state, comfort)
  }
}
