/*
 * Performs one state step chosen by branch: 0 runs a captured callback and ignores its Boolean
 * argument, 1 replaces the fetch signal, and any other branch sets the promo flag.
 */
package sk.o2.mojeo2.onboarding.ordersummary

import sk.o2.base.Signal
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryViewModel.State

internal class StateUpdateFunction(
  private val branch: Int,
  private val captured: Any?,
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(receiver: Any?): Any? = when (branch) {
    0 -> {
      val callback = captured as () -> Unit
      receiver as Boolean
      callback()
      Unit
    }
    1 -> {
      val signal = captured as Signal<State.SummaryInfo>
      receiver as State
      receiver.copy(fetchSignal = signal)
    }
    else -> {
      // A null onboarding state, or one without a promo, leaves isActivePromo false.
      val onboardingState = captured as OnboardingState?
      (receiver as State).copy(isActivePromo = onboardingState?.promo != null)
    }
  }
}
