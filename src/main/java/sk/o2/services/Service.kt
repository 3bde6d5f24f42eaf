/*
 * Holds one service as the app uses it: pricing, reset settings, parameters, options and mutation
 * state. ServiceDaoImplKt builds it from stored rows and converts it back with Service.toRow.
 */
package sk.o2.services

import sk.o2.mutation.MutationState
import sk.o2.url.Url

data class Service(
  val id: ServiceId,
  val remoteId: ServiceRemoteId,
  val name: String,
  val group: ServiceGroup,
  val type: ServiceType,
  val status: ServiceStatus,
  val instanceId: Long?,
  val listPriority: Int,
  val period: ServicePeriod,
  val allowedActions: List<AllowedAction>,
  val aliquotPrice: Double?,
  val listPriceWithVAT: Double?,
  val priceWithVAT: Double?,
  val priceChange: ServicePriceChange?,
  val usage: ServiceUsage?,
  val recurringChargePriceWithVAT: Double?,
  val recurringChargeExpirationTimestamp: Long?,
  val resetPrice: Double,
  val resetType: ServiceResetType,
  val resetFUSize: Long,
  val resetIdOverride: ServiceRemoteId?,
  val parameters: List<ServiceParameter>,
  val serviceTermIds: List<ServiceTermId>,
  val allowResetAfter: Int,
  val activationUrl: Url?,
  val eligibleForExtraCredit: Boolean,
  val extraCredits: List<ServiceExtraCredit>?,
  val selectedOptions: List<ServiceOption>?,
  val antiFraudPeriodEndTimestamp: Long?,
  val mutationState: MutationState,
  val aggregatedServiceIds: List<ServiceRemoteId>,
) : Comparable<Service> {
  /**
   * Sorting uses listPriority alone, so priorities 5, 1, 3 sort as 1, 3, 5. Two services with
   * equal priority compare as 0 even when equals, which checks every field, says they differ.
   */
  override fun compareTo(other: Service): Int = listPriority.compareTo(other.listPriority)
}
