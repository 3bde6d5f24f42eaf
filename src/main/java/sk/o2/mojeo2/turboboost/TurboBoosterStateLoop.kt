/*
 * Runs the turbo boost state machine. Every Action on the owner's actions flow is folded with the
 * previous InternalState through reduce, starting from Invalid, and each result is written to
 * owner.internalState by InternalStateCollector. ContextChanged rebuilds the state from the
 * service, its mutation state and the eligibility constraints. Other actions step a boost through
 * evaluation, activation and reactivation, and leave the state unchanged when they arrive in a
 * state that does not expect them. Time checks compare millisecond timestamps against the owner's
 * clock.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.runningFold

import sk.o2.mojeo2.turboboost.TurboBoostMetadata.Type
import sk.o2.mojeo2.turboboost.TurboBooster.Reactivation
import sk.o2.mojeo2.turboboost.reducer.Action
import sk.o2.mojeo2.turboboost.reducer.InternalState
import sk.o2.mutation.MutationState
import sk.o2.mutation.isInFlight
import sk.o2.services.AllowedAction
import sk.o2.services.ServiceStatus

/**
 * Keeps no state of its own; the running state lives in the fold and is published through the
 * owner.
 */
internal class TurboBoosterStateLoop(private val owner: TurboBoosterImpl) {

    /**
     * Suspends for as long as actions are collected. runningFold emits the initial Invalid state
     * before any action, so internalState becomes Invalid as soon as run starts.
     */
    suspend fun run() {
        owner.actions
            .runningFold<Action, InternalState>(InternalState.Invalid, ::reduce)
            .collect(InternalStateCollector(owner))
    }

    /**
     * Main logic of [TurboBooster].
     *
     * Reduces the current [InternalState] and an [Action] into the next [InternalState].
     */
    private fun reduce(state: InternalState, action: Action): InternalState {
        // Read once, so every time comparison in one reduction uses the same instant.
        val now = owner.clock.currentTimeMillis()

        fun eligibleToReactivate() = Reactivation.EligibleToReactivate
        fun reactivationProcessing() = Reactivation.ReactivationProcessing
        fun reactivating() = Reactivation.Reactivating
        fun ineligibleToReactivate() = Reactivation.IneligibleToReactivate

        // Every action except ContextChanged is a guarded transition that returns state unchanged
        // outside the state it expects, so a late action is dropped, e.g. EvaluateSucceeded after
        // CancelEvaluate. Evaluate needs Initial with a SPEED service and the initial flag.
        // EvaluateSucceeded gives EligibleToActivate valid 60 seconds or IneligibleToActivate
        // valid 10 seconds. Activate from EligibleToActivate is ignored after validTo, and DATA
        // services go from Initial straight to Activating. Failed activation returns to Initial;
        // failed reactivation returns to EligibleToReactivate only while the reactivation flag
        // holds.
        return when (action) {
            is Action.ContextChanged -> {
                // The previous state only matters for an inactive service with no mutation:
                // Evaluating stays Evaluating, and EligibleToActivate or IneligibleToActivate is
                // kept until its validTo passes, each only while the service is still SPEED;
                // anything else restarts at Initial.
                val service = action.service
                // Checked in order: a missing service, global processing with no mutation in
                // flight, or no ACTIVATE action each give Invalid, discarding any evaluation in
                // progress.
                when {
                    // No relevant services.
                    service == null -> InternalState.Invalid

                    // No pending mutation while global processing is running.
                    !service.mutationState.isInFlight && action.globalProcessing -> InternalState.Invalid

                    // Service cannot be activated.
                    AllowedAction.ACTIVATE !in service.allowedActions -> InternalState.Invalid

                    else -> {
                        // An Active service whose activeToTimestamp is null or before now is
                        // treated as Inactive, e.g. activeTo 1000 with now 1500. The Active branch
                        // below therefore sees a non-null activeToTimestamp no earlier than now.
                        val service =
                            // Has it expired?
                            if (service.status is ServiceStatus.Active && (service.status.activeToTimestamp == null || service.status.activeToTimestamp < now)) service.copy(status = ServiceStatus.Inactive)
                            // It is still valid or inactive.
                            else service

                        // Built from the possibly downgraded service, this context also replaces
                        // the context of any speed state kept below.
                        val context = TurboBoostStateContext(
                            turboService = service.toTurboService(),
                            eligibilityConstraints = action.eligibilityConstraints)

                        // Select valid status.
                        when (service.status) {
                            // It is active.
                            is ServiceStatus.Active -> InternalState.Valid.Active(
                                context = context,
                                validTo = service.status.activeToTimestamp!!,
                                reactivation = when (service.mutationState) {
                                    is MutationState.Sending -> reactivating()
                                    is MutationState.Sent -> reactivationProcessing()
                                    is MutationState.None -> when (action.eligibilityConstraints.reactivation) {
                                        // If not expired less then 15 minutes, then eligible for reactivation.
                                        true -> if (service.status.activeToTimestamp!! - 15 * 60 * 1000L < now)
                                            // Eligibility opens 15 minutes (900,000 ms) before
                                            // expiry: with activeTo 2,000,000 and now 1,500,000,
                                            // 2,000,000 − 900,000 = 1,100,000 is below now, so
                                            // eligible; with now 1,000,000 it is ineligible. A
                                            // Sending or Sent mutation overrides this window.
                                            eligibleToReactivate()
                                        else ineligibleToReactivate()
                                        // Turbo boost is not eligible to reactivate!
                                        else -> ineligibleToReactivate()
                                    }
                                }
                            )

                            // It is inactive.
                            ServiceStatus.Inactive -> when (service.mutationState) {
                                is MutationState.Sending -> InternalState.Valid.Activating(context)
                                is MutationState.Sent -> InternalState.Valid.ActivationProcessing(context)
                                is MutationState.None -> when (state) {
                                    is InternalState.Valid.Speed.Evaluating ->
                                        if (typeOf(service) != Type.SPEED) InternalState.Valid.Initial(context)
                                        else InternalState.Valid.Speed.Evaluating(context)

                                    is InternalState.Valid.Speed.EligibleToActivate ->
                                        if (state.validTo < now || typeOf(service) != Type.SPEED) InternalState.Valid.Initial(context)
                                        else state.copy(context = context)

                                    is InternalState.Valid.Speed.IneligibleToActivate ->
                                        if (state.validTo < now || typeOf(service) != Type.SPEED) InternalState.Valid.Initial(context)
                                        else state.copy(context = context)

                                    else -> InternalState.Valid.Initial(context)
                                }
                            }
                        }
                    }
                }
            }

            is Action.Evaluate ->
                if (state !is InternalState.Valid.Initial ||
                    state.context.turboService.type != Type.SPEED ||
                    !state.context.eligibilityConstraints.initial) state else
                    InternalState.Valid.Speed.Evaluating(state.context)

            is Action.CancelEvaluate ->
                if (state !is InternalState.Valid.Speed.Evaluating) state else
                    InternalState.Valid.Initial(state.context)

            is Action.EvaluateSucceeded ->
                if (state !is InternalState.Valid.Speed.Evaluating) state else
                    when (action.result) {
                        is NetworkSpeedEvaluator.Result.Eligible ->
                            InternalState.Valid.Speed.EligibleToActivate(state.context, now + 60 * 1000L, action.result.veryFast)

                        is NetworkSpeedEvaluator.Result.NotEligible ->
                            InternalState.Valid.Speed.IneligibleToActivate(state.context, now + 10 * 1000L)
                    }

            is Action.EvaluateFailed ->
                if (state !is InternalState.Valid.Speed.Evaluating) state else
                    InternalState.Valid.Initial(state.context)

            is Action.Activate ->
                when (state) {
                    is InternalState.Valid.Speed.EligibleToActivate -> if (state.validTo < now) state else
                        InternalState.Valid.Activating(state.context)

                    is InternalState.Valid.Initial -> when (state.context.turboService.type) {
                        // Data boosts are activated directly, without evaluation.
                        Type.DATA -> if (!state.context.eligibilityConstraints.initial) state else InternalState.Valid.Activating(state.context)
                        else -> state
                    }

                    else -> state
                }

            is Action.ActivateSucceeded ->
                if (state !is InternalState.Valid.Activating) state else
                    InternalState.Valid.ActivationProcessing(state.context)

            is Action.ActivationFailed ->
                if (state !is InternalState.Valid.Activating) state else
                    InternalState.Valid.Initial(state.context)

            is Action.Reactivate ->
                if (state !is InternalState.Valid.Active || state.reactivation !is Reactivation.EligibleToReactivate) state else
                    state.copy(reactivation = reactivating())

            is Action.ReactivationFailed ->
                if (state !is InternalState.Valid.Active || state.reactivation !is Reactivation.Reactivating) state else
                    if (state.context.eligibilityConstraints.reactivation) state.copy(reactivation = eligibleToReactivate())
                    else state.copy(reactivation = ineligibleToReactivate())

            is Action.ReactivationSucceeded ->
                if (state !is InternalState.Valid.Active || state.reactivation !is Reactivation.Reactivating) state else
                    state.copy(reactivation = reactivationProcessing())
        }
    }
}
