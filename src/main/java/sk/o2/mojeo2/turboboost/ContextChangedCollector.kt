/*
 * Unpacks each triple of an optional narrowed service, eligibility constraints and a flag, in that
 * order, into a ContextChanged action and emits it to the booster's actions.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.turboboost.reducer.Action

internal class ContextChangedCollector(private val booster: TurboBoosterImpl) :
    FlowCollector<Triple<NarrowedService?, EligibilityConstraints, Boolean>> {

    override suspend fun emit(value: Triple<NarrowedService?, EligibilityConstraints, Boolean>) {
        booster.actions.emit(
            Action.ContextChanged(
                value.first,
                value.second,
                value.third,
            ),
        )
    }
}
