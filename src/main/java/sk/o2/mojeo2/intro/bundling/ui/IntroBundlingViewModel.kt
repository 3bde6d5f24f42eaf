/*
 * Holds the tracked order that came from onboarding via the intro. The state starts as null and is
 * replaced by every value the DAO emits. The intent helper, DAO and controller are public so the
 * button actions can reach them.
 */
package sk.o2.mojeo2.intro.bundling.ui

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl

class IntroBundlingViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val intentHelper: ControllerIntentHelper,
    val trackedOrderDao: TrackedOrderDaoImpl,
    val controller: IntroBundlingController
) : BaseViewModel<IntroBundlingViewModel.State>(State(trackedOrder = null), dispatcherProvider) {

    data class State(val trackedOrder: TrackedOrder?)

    override fun setup() {
        scope.launch {
            // Collection lasts as long as scope. Each emission replaces the whole state, including
            // with null.
            trackedOrderDao.observeByOrigin(TrackedOrder.Origin.ONBOARDING_VIA_INTRO).collect {
                updateState { State(trackedOrder = it) }
            }
        }
    }
}
