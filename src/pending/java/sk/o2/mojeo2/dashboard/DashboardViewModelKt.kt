package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import sk.o2.mojeo2.turboboost.TurboBooster

@OptIn(ExperimentalCoroutinesApi::class)
internal fun withFakeTimeFlow(
    deviceTimeAvailable: Flow<Boolean>,
    stateFlow: Flow<TurboBooster.State>
): Flow<TurboBooster.State> =
    deviceTimeAvailable.flatMapLatest { available ->
        if (available) {
            // Re-emits an active state every second.
            stateFlow.transformLatest { state ->
                emit(state)
                // Only an active state repeats; transformLatest cancels this loop as soon as a new
                // state arrives.
                if (state !is TurboBooster.State.Valid.Active) return@transformLatest
                while (true) {
                    delay(1000L)
                    emit(state)
                }
            }
        } else {
            // While device time is unavailable the flow emits nothing, not even the latest state.
            emptyFlow<TurboBooster.State>()
        }
    }
