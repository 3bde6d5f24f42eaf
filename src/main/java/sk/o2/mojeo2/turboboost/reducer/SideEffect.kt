/*
 * Work the reducer asks for: activating or reactivating a service by id, and starting or
 * cancelling evaluation.
 */
package sk.o2.mojeo2.turboboost.reducer

import sk.o2.services.ServiceId

internal sealed class SideEffect {
  data class Activate(val id: ServiceId) : SideEffect()
  data class Reactivate(val id: ServiceId) : SideEffect()
  data object Evaluate : SideEffect()
  data object CancelEvaluation : SideEffect()
}
