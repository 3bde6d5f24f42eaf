/*
 * Drives the screen for a single app slot identified by slotId. setup merges slot changes and the
 * global processing flag into one flow of slot, assigned app and flag, shared through
 * share(scope). Three coroutines in scope consume that flow: one navigates back when the slot is
 * missing, one sends a single analytics event once an app is assigned, and one maps each emission
 * to list items and replaces the state.
 */
package sk.o2.mojeo2.appslots.list

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.share
import sk.o2.base.ui.BaseViewModel
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.appslots.list.items.Item
import sk.o2.mojeo2.slots.App
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.SlotId
import sk.o2.mojeo2.slots.SlotRepository

class AppSlotListViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    val slotId: SlotId,
    private val slotRepository: SlotRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    private val analytics: Analytics,
    internal val navigator: AppSlotListNavigator,
) : BaseViewModel<AppSlotListViewModel.State>(state, dispatcherProvider) {

    data class State(
        val appSlot: AppSlot?,
        val assignedApp: App?,
        val items: List<Item>?,
    )

    override fun setup() {
        /**
         * combine emits each time either source emits, once both have produced a value; a slotId
         * not found in the list gives a null slot and a null app.
         */
        val appSlotObservable = combine(slotRepository.observeSlotChanges(), globalProcessingRepository.observeProcessingState()) { slots, isProcessing ->
            val slot = slots.firstOrNull { it.id == slotId }
            val application = slot?.assignedApp
            Triple(slot, application, isProcessing)
        }.share(scope)

        // Leave the screen whenever the slot no longer exists
        scope.launch {
            appSlotObservable.filter { (slot, _) -> slot == null }.collect {
                navigator.navigateBack()
            }
        }

        scope.launch {
            // take(1) ends collection after the first match, so the event is sent at most once per
            // setup.
            appSlotObservable.filter { (_, application) -> application != null }.take(1).collect {
                analytics.trackEvent("my_apps_list", null)
            }
        }

        scope.launch {
            // flowOn moves this mapping and the upstream work to the default dispatcher, while
            // updateState runs in the scope's own context.
            appSlotObservable.map { (slot, application, isProcessing) ->
                Triple(slot, application, ItemMapper()(slot, application,  isProcessing))
            }.flowOn(dispatcherProvider.default).collect { (slot, app, items) ->
                updateState { State(slot, app, items) }
            }
        }
    }
}
