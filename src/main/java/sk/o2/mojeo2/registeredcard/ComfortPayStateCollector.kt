/*
 * Adapts a collector of ComfortPay state so it can take whole view-model states, forwarding each
 * state's comfortPayState, which may be null.
 */
package sk.o2.mojeo2.registeredcard

import kotlinx.coroutines.flow.FlowCollector

internal class ComfortPayStateCollector(
  private val collector: FlowCollector<RegisteredCardViewModel.State.ComfortPayState?>,
) : FlowCollector<RegisteredCardViewModel.State> {
  override suspend fun emit(value: RegisteredCardViewModel.State) {
    with(collector) {
      emit(value.comfortPayState)
    }
  }
}
