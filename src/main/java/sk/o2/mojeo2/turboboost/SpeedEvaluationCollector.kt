/*
 * Turns the signals of a speed evaluation into reducer actions. A success becomes
 * EvaluateSucceeded carrying the evaluator result, and a failure becomes EvaluateFailed and is
 * also reported on the owner's errors stream. Any other signal is ignored.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector

import sk.o2.base.Fail
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.mojeo2.turboboost.reducer.Action

internal class SpeedEvaluationCollector(private val owner: TurboBoosterImpl) : FlowCollector<Signal<*>> {
    override suspend fun emit(value: Signal<*>) = handleSignal(value)

    private suspend fun handleSignal(signal: Signal<*>) {
        when (signal) {
            is Success<*> -> owner.actions.emit(Action.EvaluateSucceeded(signal.value as NetworkSpeedEvaluator.Result))
            is Fail -> {
                owner.actions.emit(Action.EvaluateFailed(signal.throwable))
                owner.errors.emit(TurboBooster.Error.EvaluationFailed(signal.throwable))
            }

            else -> { }
        }
    }
}
