/*
 * Turns turbo-boost state into dashboard button state. withFakeTimeFlow gates the state stream on
 * device-time availability and keeps re-emitting an active state, so consumers can recompute the
 * countdown. toButtonState then maps each state and the current time to a button model, or null.
 */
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
                // Non-active states are emitted once; transformLatest cancels this per-second loop
                // as soon as a newer state arrives.
                if (state !is TurboBooster.State.Valid.Active) return@transformLatest
                while (true) {
                    delay(1000L)
                    emit(state)
                }
            }
        } else {
            // While device time is unavailable, no state is emitted.
            emptyFlow<TurboBooster.State>()
        }
    }

/**
 * The general Valid branch must stay last so it only catches unmatched states; remaining is
 * milliseconds, e.g. validTo 5000 minus now 2000 gives 3000.
 */
internal fun TurboBooster.State.toButtonState(now: Long): TurboBoostButtonState? = when (this) {
    TurboBooster.State.Invalid -> null
    is TurboBooster.State.Valid.Active -> TurboBoostButtonState.Active(
        type = metadata.type,
        remaining = validTo - now,
        reactivating = reactivation == TurboBooster.Reactivation.Reactivating ||
            reactivation == TurboBooster.Reactivation.ReactivationProcessing,
    )
    is TurboBooster.State.Valid.Activating,
    is TurboBooster.State.Valid.ActivationProcessing -> TurboBoostButtonState.ActivationProcessing(metadata.type)
    is TurboBooster.State.Valid -> TurboBoostButtonState.Idle(metadata.type)
}
