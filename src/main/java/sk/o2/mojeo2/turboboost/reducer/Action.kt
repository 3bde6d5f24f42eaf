/*
 * Inputs to the turbo boost reducer. Evaluate, Activate, Reactivate and CancelEvaluate are
 * requests, and the succeeded and failed actions report their outcomes, with failures carrying the
 * Throwable. ContextChanged reports the current service, which may be null, together with the
 * eligibility constraints and the global processing flag.
 */
package sk.o2.mojeo2.turboboost.reducer

import sk.o2.mojeo2.turboboost.EligibilityConstraints
import sk.o2.mojeo2.turboboost.NarrowedService
import sk.o2.mojeo2.turboboost.NetworkSpeedEvaluator

internal sealed class Action {
  data object CancelEvaluate : Action()
  data object Reactivate : Action()
  data object ReactivationSucceeded : Action()
  data class ReactivationFailed(val throwable: Throwable) : Action()
  data class ContextChanged(
    val service: NarrowedService?,
    val eligibilityConstraints: EligibilityConstraints,
    val globalProcessing: Boolean
  ) : Action()

  data object Evaluate : Action()
  data class EvaluateSucceeded(val result: NetworkSpeedEvaluator.Result) : Action()
  data class EvaluateFailed(val throwable: Throwable) : Action()
  data object Activate : Action()
  data object ActivateSucceeded : Action()
  data class ActivationFailed(val throwable: Throwable) : Action()
}
