/*
 * Keeps a dialog's state in step with one slot and one app within it, and closes the dialog once
 * either is missing. The setup method maps each repository slot change to a (slot, app) pair,
 * computed on the default dispatcher and shared in the view model's scope. One collector navigates
 * back whenever the pair lacks a slot or app, and another copies every pair into State.
 */
package sk.o2.mojeo2.appslots

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.share
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.slots.App
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.SlotId
import sk.o2.mojeo2.slots.SlotManager
import sk.o2.mojeo2.slots.SlotRepository

class ClearAppSlotViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val slotId: SlotId?,
    private val appId: String?,
    private val slotRepository: SlotRepository,
    internal val slotManager: SlotManager,
    private val navigator: AppSlotDialogNavigator,
    internal val analytics: Analytics
) : BaseViewModel<ClearAppSlotViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        val availableApps = slotRepository.observeSlotChanges().map { slots ->
            val slot = slots.find { it.id == slotId }
            // A null appId yields a null app, so the back navigation below fires at once.
            slot to appId?.let { slot?.findAppById(it) }
        }.flowOn(dispatcherProvider.default).share(scope)

        // Leave the dialog once the slot or its app is gone
        scope.launch {
            availableApps.filter { (slot, app) ->
                slot == null || app == null
            }.collect {
                navigator.onBack()
            }
        }

        // Pairs with nulls are written to State too, so the view must handle a missing slot or
        // app.
        scope.launch {
            availableApps.collect { (slot, app) ->
                updateState { State(slot, app) }
            }
        }
    }

    data class State(
        val appSlot: AppSlot?,
        val app: App?
    )

}
