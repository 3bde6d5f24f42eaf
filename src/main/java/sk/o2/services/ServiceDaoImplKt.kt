/*
 * Converts between stored service rows and the Service model. createService builds a Service from
 * a row's values, folding the mutation state, id and timestamp into one MutationState and turning
 * a null aggregatedServiceIds into an empty list. Service.toRow does the reverse for a given
 * subscriber, splitting the MutationState back into three columns. A field added to Service or to
 * the row type needs matching changes in both functions.
 */
package sk.o2.services

import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.mutation.db.toMutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

/**
 * mutationId and stateTimestamp are used only inside toMutationState, so Service never carries
 * them as separate fields. For example, a null aggregatedServiceIds becomes an empty list, and so
 * does a stored empty list.
 */
internal fun createService(
  id: ServiceId,
  remoteId: ServiceRemoteId,
  name: String,
  group: ServiceGroup,
  type: ServiceType,
  status: ServiceStatus,
  instanceId: Long?,
  listPriority: Int,
  period: ServicePeriod,
  allowedActions: List<AllowedAction>,
  usage: ServiceUsage?,
  aliquotPrice: Double?,
  listPriceWithVAT: Double?,
  priceWithVAT: Double?,
  priceChange: ServicePriceChange?,
  recurringChargePriceWithVAT: Double?,
  recurringChargeExpirationTimestamp: Long?,
  resetPrice: Double,
  resetType: ServiceResetType,
  resetFUSize: Long,
  resetIdOverride: ServiceRemoteId?,
  allowResetAfter: Int,
  parameters: List<ServiceParameter>,
  serviceTermIds: List<ServiceTermId>,
  activationUrl: Url?,
  eligibleForExtraCredit: Boolean,
  extraCredits: List<ServiceExtraCredit>?,
  selectedOptions: List<ServiceOption>?,
  antiFraudPeriodEndTimestamp: Long?,
  mutationState: DbMutationState,
  mutationId: MutationId?,
  stateTimestamp: Long?,
  aggregatedServiceIds: List<ServiceRemoteId>?,
) = Service(
  id = id,
  remoteId = remoteId,
  name = name,
  group = group,
  type = type,
  status = status,
  instanceId = instanceId,
  listPriority = listPriority,
  period = period,
  allowedActions = allowedActions,
  usage = usage,
  aliquotPrice = aliquotPrice,
  listPriceWithVAT = listPriceWithVAT,
  priceWithVAT = priceWithVAT,
  priceChange = priceChange,
  recurringChargePriceWithVAT = recurringChargePriceWithVAT,
  recurringChargeExpirationTimestamp = recurringChargeExpirationTimestamp,
  resetPrice = resetPrice,
  resetType = resetType,
  resetFUSize = resetFUSize,
  resetIdOverride = resetIdOverride,
  allowResetAfter = allowResetAfter,
  parameters = parameters,
  serviceTermIds = serviceTermIds,
  activationUrl = activationUrl,
  eligibleForExtraCredit = eligibleForExtraCredit,
  extraCredits = extraCredits,
  selectedOptions = selectedOptions,
  antiFraudPeriodEndTimestamp = antiFraudPeriodEndTimestamp,
  mutationState = toMutationState(mutationState, mutationId, stateTimestamp),
  aggregatedServiceIds = aggregatedServiceIds.orEmpty(),
)

/**
 * The stored row of this service for subscriberId. The mutation state is split into its state, id
 * and timestamp columns; aliquotPriceWithVAT has no field in Service and is stored as NULL.
 */
internal fun Service.toRow(subscriberId: SubscriberId): sk.o2.services.db.Service {
  // Converting once means the state, id and timestamp columns written below all come from the same
  // MutationState.
  val mutationColumns = mutationState.toMutationColumns()
  // group is written to the serviceGroup column. aggregatedServiceIds is always written as a
  // non-null list, even when empty. aliquotPrice is copied, but aliquotPriceWithVAT is not.
  return sk.o2.services.db.Service(
    id = id,
    remoteId = remoteId,
    name = name,
    serviceGroup = group,
    type = type,
    status = status,
    instanceId = instanceId,
    listPriority = listPriority,
    period = period,
    allowedActions = allowedActions,
    usage = usage,
    aliquotPrice = aliquotPrice,
    listPriceWithVAT = listPriceWithVAT,
    priceWithVAT = priceWithVAT,
    aliquotPriceWithVAT = null,
    priceChange = priceChange,
    recurringChargePriceWithVAT = recurringChargePriceWithVAT,
    recurringChargeExpirationTimestamp = recurringChargeExpirationTimestamp,
    resetPrice = resetPrice,
    resetType = resetType,
    resetFUSize = resetFUSize,
    resetIdOverride = resetIdOverride,
    allowResetAfter = allowResetAfter,
    parameters = parameters,
    serviceTermIds = serviceTermIds,
    activationUrl = activationUrl,
    eligibleForExtraCredit = eligibleForExtraCredit,
    extraCredits = extraCredits,
    selectedOptions = selectedOptions,
    antiFraudPeriodEndTimestamp = antiFraudPeriodEndTimestamp,
    mutationState = mutationColumns.state,
    mutationId = mutationColumns.id,
    mutationTimestamp = mutationColumns.timestamp,
    subscriberId = subscriberId,
    aggregatedServiceIds = aggregatedServiceIds,
  )
}
