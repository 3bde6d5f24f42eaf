/*
 * State reducer chosen by index: index 0 sets isLoading to whether the signal is Loading, and any
 * other index stores the signal as selectionSignal.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionViewModel.State

internal class SignalStateUpdater(
    private val signal: Signal<State>,
    private val index: Int,
) : Function1<State, State> {
    override fun invoke(state: State): State {
        return when (index) {
            0 -> state.copy(isLoading = signal is Loading)
            else -> state.copy(selectionSignal = signal)
        }
    }
}
