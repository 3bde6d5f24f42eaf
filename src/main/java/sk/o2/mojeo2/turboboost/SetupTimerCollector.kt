/*
 * Flips the booster's timer trigger on every timer emission it collects, so each fired timeout
 * changes the trigger's value.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector

import sk.o2.scoped.update

internal class SetupTimerCollector(private val booster: TurboBoosterImpl) : FlowCollector<Unit> {
	override suspend fun emit(value: Unit) {
		booster.timerTrigger.update(negation)
	}
}
