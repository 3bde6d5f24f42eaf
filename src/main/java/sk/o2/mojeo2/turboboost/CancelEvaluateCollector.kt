/*
 * Turns every Boolean emission, true or false, into a CancelEvaluate action on the booster's
 * actions.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.turboboost.reducer.Action

internal class CancelEvaluateCollector(private val booster: TurboBoosterImpl) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        booster.actions.emit(Action.CancelEvaluate)
    }
}
