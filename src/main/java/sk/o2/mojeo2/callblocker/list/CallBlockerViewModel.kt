/*
 * Drives the call blocker list screen. setup starts two coroutines on the view model scope: one
 * leaves the screen on each Ineligible blocker state, and the other keeps the screen State in step
 * with the blocker. The click handlers open dialogs through the controller's router, navigate
 * back, or hand links to the intent helper.
 */
package sk.o2.mojeo2.callblocker.list

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.callblocker.CallBlocker
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.callblocker.list.activate.ActivateDialogController
import sk.o2.mojeo2.callblocker.list.deactivate.DeactivateDialogController
import sk.o2.conductor.util.showIfAbsent

class CallBlockerViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val callBlocker: CallBlocker,
    private val intentHelper: IntentHelper,
    private val controller: CallBlockerController
) : BaseViewModel<CallBlockerViewModel.State>(initialState, dispatcherProvider) {

    data class State(
        val callBlockState: CallBlocker.State?,
        val items: List<CallBlockerItem>
    )

    override fun setup() {
        scope.launch {
            callBlocker.state
                .filterIsInstance<CallBlocker.State.Ineligible>()
                .collect {
                    yield() // suspends once so other pending work runs first
                    controller.navigateBack()
                }
        }
        scope.launch {
            // combine waits for both flows to emit once, then calls CallBlockerMapper with the
            // latest pair on each later emission from either flow. The mapping runs on the default
            // dispatcher.
            combine(callBlocker.state, callBlocker.getBlockedCalls(), ::CallBlockerMapper)
                .flowOn(dispatcherProvider.default)
                .collect { newState ->
                    updateState { newState }
                }
        }
    }

    /** Asks for the call screening role in a sheet; the sheet handles the answer. */
    fun activateClicked() {
        controller.router.showIfAbsent("call_blocker_activate") { ActivateDialogController() }
    }

    /** Asks to confirm turning call blocking off. */
    fun deactivateClicked() {
        controller.router.showIfAbsent("call_blocker_deactivate") { DeactivateDialogController() }
    }

    fun backClicked() {
        controller.navigateBack()
    }

    /** Links in the header text open in a custom tab. */
    fun linkClicked(url: String) {
        intentHelper.openCustomTab(url, true)
    }
}
