/*
 * View model for the call blocker request screen, with a state that carries no data. In setup it
 * launches a coroutine in the base class scope that collects the call blocker state and skips
 * every state other than Enabled, Disabled and Ineligible.
 */
package sk.o2.callblocker.ui.request

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.callblocker.CallBlocker

internal class RequestCallBlockerViewModel private constructor() :
    BaseViewModel<RequestCallBlockerViewModel.State>(TODO(), TODO()) {
    /**
     * A data object has exactly one instance, so the screen state holds no fields.
     */
    data object State

    override fun setup() {
        // collect suspends until the flow completes, so this coroutine handles each matching
        // emission, not only the first one.
        scope.launch {
            val callBlockerState: Flow<CallBlocker.State> = TODO()
            // Reacts once the call blocker is enabled, disabled or ineligible
            callBlockerState
                .filter { state ->
                    state is CallBlocker.State.Enabled ||
                        state == CallBlocker.State.Disabled ||
                        state == CallBlocker.State.Ineligible
                }
                .collect { state ->
                    TODO()
                }
        }
    }
}
