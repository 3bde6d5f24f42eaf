/*
 * Translates each internal booster state into its public state and forwards it downstream, one
 * output per input. StateMapFlow wraps its source with this collector, so the mapping runs only
 * while that flow is collected. Initial states split by service type and by the initial
 * eligibility constraint. Other states map directly: Active also carries validTo and reactivation,
 * and Speed eligibility carries veryFastNetwork.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.FlowCollector

import sk.o2.mojeo2.turboboost.reducer.InternalState

/**
 * Maps each internal state ([InternalState]) to its public [TurboBooster.State].
 */
internal class StateMapCollector(private val collector: FlowCollector<TurboBooster.State>) : FlowCollector<InternalState> {
	override suspend fun emit(state: InternalState) {
		// The when has no else branch, so it must cover every internal state; a new subtype fails
		// to compile until it is mapped here.
		val pubState = when (state) {
			InternalState.Invalid -> TurboBooster.State.Invalid
			is InternalState.Valid.Initial -> {
				when (state.context.turboService.type) {
					TurboBoostMetadata.Type.SPEED -> {
						// Both branches decide only by the initial constraint. Every other
						// internal state maps one-to-one, carrying the same metadata.
						if (state.context.eligibilityConstraints.initial)
							TurboBooster.State.Valid.Speed.EligibleToEvaluate(state.context.toMetadata())
						else
							TurboBooster.State.Valid.Speed.IneligibleToEvaluate(state.context.toMetadata())
					}
					TurboBoostMetadata.Type.DATA -> {
						if (state.context.eligibilityConstraints.initial)
							TurboBooster.State.Valid.Data.EligibleToActivate(state.context.toMetadata())
						else
							TurboBooster.State.Valid.Data.IneligibleToActivate(state.context.toMetadata())
					}
				}
			}
			is InternalState.Valid.Speed.Evaluating -> TurboBooster.State.Valid.Speed.Evaluating(state.context.toMetadata())
			is InternalState.Valid.Speed.EligibleToActivate ->
				TurboBooster.State.Valid.Speed.EligibleToActivate(
					state.context.toMetadata(),
					state.veryFastNetwork,
				)
			is InternalState.Valid.Speed.IneligibleToActivate -> TurboBooster.State.Valid.Speed.IneligibleToActivate(state.context.toMetadata())
			is InternalState.Valid.Activating -> TurboBooster.State.Valid.Activating(state.context.toMetadata())
			is InternalState.Valid.ActivationProcessing -> TurboBooster.State.Valid.ActivationProcessing(state.context.toMetadata())
			is InternalState.Valid.Active -> TurboBooster.State.Valid.Active(
				state.context.toMetadata(),
				state.validTo,
				state.reactivation,
			)
		}
		// The call suspends until the downstream collector has handled the value.
		collector.emit(pubState)
	}
}
