/*
 * Carries a service's identifiers, status, mutation state, price, period and allowed actions as
 * one value with structural equality.
 */
package sk.o2.mojeo2.turboboost

import sk.o2.mutation.MutationState
import sk.o2.services.ServicePeriod
import sk.o2.services.ServiceStatus

data class NarrowedService(
  val id: sk.o2.services.ServiceId,
  val remoteId: sk.o2.services.ServiceRemoteId,
  val status: ServiceStatus,
  val mutationState: MutationState,
  val price: Double,
  val period: ServicePeriod,
  val allowedActions: List<*>
)
