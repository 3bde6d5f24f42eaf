/*
 * Builds the app slot management screen state by joining the slot list with the global processing
 * flag. On setup, one coroutine drops bonus slots, wraps each remaining slot in an item with a
 * fallback usage, and replaces the whole state on every emission.
 */
package sk.o2.mojeo2.appslots.manage

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.tupleOf
import sk.o2.base.ui.BaseViewModel
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.base.utils.binder.AppSlotItem
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.SlotRepository
import sk.o2.mojeo2.slots.emptyUsage

class ManageAppSlotsViewModel(
  initialState: State,
  dispatcherProvider: DispatcherProvider,
  private val globalProcessingRepository: GlobalProcessingRepository,
  private val slotRepository: SlotRepository,
  private val analytics: Analytics,
  internal val navigator: ManageAppSlotsNavigator,
) :
  BaseViewModel<ManageAppSlotsViewModel.State>(
    initialState = initialState,
    dispatcherProvider = dispatcherProvider,
  ) {
  override fun setup() {
    // Collection lasts until the scope is cancelled, so the analytics call below runs right after
    // launching, without waiting for data.
    scope.launch {
      // Combine waits until both flows have emitted once, then re-maps every slot whenever either
      // flow changes.
      combine(
          slotRepository.observeSlotChanges().map { list -> list.filterNot { it.type is AppSlot.Type.Bonus } },
          globalProcessingRepository.observeProcessingState(),
          ::tupleOf
        )
        .map { (slots, isGlobalProcessing) ->
          slots.map { slot ->
            ManageAppSlotsItem(
              slotItem =
                AppSlotItem(
                  slot = slot,
                  globalProcessing = isGlobalProcessing,
                  usage = slot.usage ?: emptyUsage,
                )
            )
          }
        }
        .flowOn(dispatcherProvider.io)
        .collect { slots -> updateState { State(items = slots) } }
    }
    analytics.trackEvent("app_applications_maintenance", null)
  }

  /**
   * Collection only ever writes a non-null list, so null items can only come from the initial
   * state.
   */
  data class State(val items: List<ManageAppSlotsItem>?)
}
