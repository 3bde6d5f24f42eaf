/*
 * Builds the public state as a StateFlow in the booster's scope, mapping internal states and
 * dropping consecutive duplicates.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import sk.o2.base.ext.stateIn

internal class StateLambda(private val booster: TurboBoosterImpl) :
	() -> StateFlow<TurboBooster.State> {
	override fun invoke(): StateFlow<TurboBooster.State> = StateMapFlow(booster.internalState)
		.distinctUntilChanged()
		.stateIn(booster.scope)
}
