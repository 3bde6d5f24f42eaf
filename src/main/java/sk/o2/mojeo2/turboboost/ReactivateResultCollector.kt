/*
 * Turns the signals of a reactivation run into booster actions: a failure emits ReactivationFailed
 * to the actions and then to the public errors stream, while a success emits
 * ReactivationSucceeded.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.base.Fail
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.mojeo2.turboboost.reducer.Action

internal class ReactivateResultCollector(private val booster: TurboBoosterImpl) :
    FlowCollector<Signal<Unit>> {

    override suspend fun emit(value: Signal<Unit>) {
        // Any other kind of signal produces no action and no error.
        when (value) {
            is Fail -> {
                booster.actions.emit(Action.ReactivationFailed(value.throwable))
                booster.errors.emit(TurboBooster.Error.ReactivationFailed(value.throwable))
            }

            is Success<*> -> booster.actions.emit(Action.ReactivationSucceeded)

            else -> Unit
        }
    }
}
