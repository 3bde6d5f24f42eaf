/*
 * Turns the signals of an activation run into booster actions: a failure emits ActivationFailed to
 * the actions and then to the public errors stream, while a success emits ActivateSucceeded.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.base.Fail
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.mojeo2.turboboost.reducer.Action

internal class ActivateResultCollector(private val booster: TurboBoosterImpl) :
    FlowCollector<Signal<Unit>> {
    override suspend fun emit(value: Signal<Unit>) {
        // Any signal that is neither Fail nor Success is ignored.
        when (value) {
            is Fail -> {
                booster.actions.emit(Action.ActivationFailed(value.throwable))
                booster.errors.emit(TurboBooster.Error.ActivationFailed(value.throwable))
            }

            is Success<*> -> booster.actions.emit(Action.ActivateSucceeded)

            else -> Unit
        }
    }
}
