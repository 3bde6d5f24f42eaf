/*
 * Steps for updating the port-in State: each subclass holds one string and, when invoked, returns
 * a copy of State with that string applied.
 */
package sk.o2.mojeo2.onboarding.flow.portin

import sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionViewModel.State

sealed class PortInStateUpdater(
  open val value: String,
) : Function1<State, State> {
  class Msisdn(override val value: String) : PortInStateUpdater(value) {
    override fun invoke(state: State): State {
      // A new number clears any earlier port-in error text.
      return state.copy(msisdn = value, portInErrorText = null)
    }
  }

  class PortInErrorText(override val value: String) : PortInStateUpdater(value) {
    override fun invoke(state: State): State {
      // Setting an error also ends processing.
      return state.copy(isProcessing = false, portInErrorText = value)
    }
  }
}
