/*
 * States the turbo boost reducer moves between. Invalid carries nothing, while every Valid state
 * keeps a TurboBoostStateContext. The Speed states cover evaluation and its eligible or ineligible
 * result, and Active also holds the reactivation status. The three states that implement
 * Timeoutable carry a validTo expiry.
 */
package sk.o2.mojeo2.turboboost.reducer

import sk.o2.mojeo2.turboboost.TurboBoostStateContext
import sk.o2.mojeo2.turboboost.TurboBooster

internal sealed class InternalState {
  data object Invalid : InternalState()
  sealed class Valid : InternalState() {
    data class Initial(
      val context: TurboBoostStateContext,
    ) : Valid()

    sealed class Speed : Valid() {
      data class Evaluating(
        val context: TurboBoostStateContext
      ) : Speed()

      data class EligibleToActivate(
        val context: TurboBoostStateContext,
        override val validTo: Long,
        val veryFastNetwork: Boolean
      ) : Speed(),
          Timeoutable

      data class IneligibleToActivate(
        val context: TurboBoostStateContext,
        override val validTo: Long,
      ) : Speed(),
          Timeoutable
    }

    data class Activating(
      val context: TurboBoostStateContext
    ) : Valid()

    data class ActivationProcessing(
      val context: TurboBoostStateContext
    ) : Valid()

    data class Active(
      val context: TurboBoostStateContext,
      override val validTo: Long,
      val reactivation: TurboBooster.Reactivation
    ) : Valid(),
        Timeoutable {
      /**
       * Returns a copy with only the reactivation changed, keeping the context and validTo.
       */
      fun withReactivation(reactivation: TurboBooster.Reactivation) = copy(reactivation = reactivation)
    }
  }
}
