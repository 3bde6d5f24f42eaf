/*
 * Runs slot clear and assign requests for one subscriber on the io dispatcher and publishes each
 * request's progress as a signal in a shared State. Each public call checks its own signal and
 * drops the request while that signal is Loading. Otherwise it launches a coroutine that collects
 * signalFlow around a repository call and writes every emitted signal into state. setup deletes
 * the subscriber's stored slots in the background.
 */
package sk.o2.mojeo2.slots

import kotlinx.coroutines.launch

import sk.o2.base.DispatcherProvider
import sk.o2.base.Loading
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.scoped.BaseStatefulScoped
import sk.o2.subscriber.SubscriberId

class SlotManagerImpl(
    initialState: SlotManager.State,
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val slotDao: SlotDao,
    private val slotRepository: SlotRepository,
) : BaseStatefulScoped<SlotManager.State>(initialState, dispatcherProvider.io), SlotManager {

    override fun setup() {
        // The deletion is launched and not awaited, so setup returns before it finishes.
        scope.launch { slotDao.deleteSlots(subscriberId) }
    }

    override fun clearAppSlot(appSlotId: SlotId, appId: String, timestamp: Long) {
        // Ignore the request while the previous one is still loading
        if (state.value.clearAppSlotSignal == Loading) return

        scope.launch {
            signalFlow { slotRepository.clearAppSlot(appSlotId, appId, timestamp) }.collect { signal ->
                updateState {
                    // Each emission rebuilds the whole state; a clear keeps the current assign and
                    // bonus signals and only replaces the clear signal.
                    SlotManager.State(
                        state.value.assignAppSlotSignal,
                        signal,
                        state.value.assignBonusSlotSignal,
                    )
                }
            }
        }
    }

    override fun assignAppSlot(appSlotId: SlotId, appId: String) {
        // This guard checks only the assign signal, so an assign can start while a clear or bonus
        // request is still loading.
        if (state.value.assignAppSlotSignal == Loading) return

        scope.launch {
            signalFlow {
                slotRepository.assignAppSlot(appSlotId, appId)
            }.collect { signal ->
                updateState {
                    // Every emission resets the clear and bonus signals to Uninitialized, so a
                    // finished clear's result is dropped.
                    SlotManager.State(
                        signal,
                        Uninitialized,
                        Uninitialized,
                    )
                }
            }
        }
    }

    override fun assignBonusSlot(bonusSlotId: SlotId) {
        if (state.value.assignBonusSlotSignal == Loading) return

        scope.launch {
            signalFlow {
                slotRepository.assignBonusSlot(bonusSlotId)
            }.collect { signal ->
                updateState {
                    // Bonus assignment likewise resets both app-slot signals on every emission.
                    SlotManager.State(
                        Uninitialized,
                        Uninitialized,
                        signal,
                    )
                }
            }
        }
    }
}
