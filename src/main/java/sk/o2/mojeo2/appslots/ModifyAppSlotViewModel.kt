/*
 * Keeps a slot's app-swap dialog state in sync with repository slot changes. Each emitted slot
 * list is reduced on the IO dispatcher to the matching slot and the two apps found by id. Two
 * coroutines in the view model scope consume that flow: one navigates back when anything is
 * missing, the other copies each result into State.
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

class ModifyAppSlotViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    private val slotId: SlotId,
    private val oldAppId: String,
    private val newAppId: String,
    private val slotRepository: SlotRepository,
    internal val slotManager: SlotManager,
    internal val navigator: AppSlotDialogNavigator,
    internal val analytics: Analytics) : BaseViewModel<ModifyAppSlotViewModel.State>(initialState, dispatcherProvider) {

    data class State(val appSlot: AppSlot?, val oldApp: App?, val newApp: App?)

    override fun setup() {
        val changesFlow = slotRepository.observeSlotChanges()
                .map { slots ->
                    val appSlot = slots.find { it.id == slotId }
                    // A missing slot makes both apps null through the safe call, which also
                    // triggers leaving the dialog.
                    val oldApp = appSlot?.findAppById(oldAppId)
                    val newApp = appSlot?.findAppById(newAppId)
                    Triple(appSlot, oldApp, newApp)
                }
                .flowOn(dispatcherProvider.io)
                .share(scope)

        // Leave the dialog once the slot or either of the apps is no longer available
        scope.launch {
            changesFlow
                    .filter { (s, o, n) -> s == null || o == null || n == null}
                    .collect {
                        // Runs for every emission passing the filter, so back navigation may be
                        // requested repeatedly.
                        navigator.onBack()
                    }
        }

        scope.launch {
            changesFlow.collect { (appSlot, oldApp, newApp) ->
                updateState { State(appSlot, oldApp, newApp) }
            }
        }
    }
}
