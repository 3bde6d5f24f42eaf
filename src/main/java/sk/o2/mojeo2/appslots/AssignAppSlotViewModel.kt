/*
 * Keeps the dialog's state in step with one slot and one of its apps, and leaves the dialog when
 * either is gone. setup maps each slot list from the repository to a pair: the slot whose id
 * equals slotId, and that slot's app for appId. This mapping runs on the default dispatcher, and
 * the flow is shared in scope. Two coroutines collect it: one calls navigator.onBack on any pair
 * with a null, the other writes every pair, nulls included, into State.
 */
package sk.o2.mojeo2.appslots

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.share
import sk.o2.base.ui.BaseViewModel
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.slots.App
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.SlotId
import sk.o2.mojeo2.slots.SlotManager
import sk.o2.mojeo2.slots.SlotRepository

class AssignAppSlotViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    val slotId: SlotId,
    val appId: String,
    private val slotRepository: SlotRepository,
    private val slotManager: SlotManager,
    private val navigator: AppSlotDialogNavigator,
    private val analytics: Analytics
) : BaseViewModel<AssignAppSlotViewModel.State>(state, dispatcherProvider) {
    data class State(val appSlot: AppSlot?, val app: App?)

    override fun setup() {
        val slotChanges = slotRepository.observeSlotChanges()
            .map { slots ->
                val appSlot = slots.firstOrNull { it.id == slotId }
                // A missing slot also gives a null app, so the pair becomes (null, null) and the
                // back collector fires.
                val app = appSlot?.findAppById(appId)
                appSlot to app
            }
            .flowOn(dispatcherProvider.default)
            .share(scope)

        // Close the dialog once the slot or its app is no longer available
        scope.launch {
            slotChanges
                .filter { it.first == null || it.second == null }
                .collect {
                    navigator.onBack()
                }
        }

        scope.launch {
            slotChanges
                .collect { (appSlot, app) ->
                    updateState {
                        State(appSlot, app)
                    }
                }
        }
    }
}
