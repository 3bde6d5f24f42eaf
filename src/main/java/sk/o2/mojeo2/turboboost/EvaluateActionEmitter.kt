/*
 * When invoked, emits Action.Evaluate into the booster's actions; the coroutine scope argument is
 * ignored.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.CoroutineScope
import sk.o2.mojeo2.turboboost.reducer.Action

private class EvaluateActionEmitter(
	private val turboBooster: TurboBoosterImpl,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(coroutineScope: CoroutineScope) =
		turboBooster.actions.emit(Action.Evaluate)
}
