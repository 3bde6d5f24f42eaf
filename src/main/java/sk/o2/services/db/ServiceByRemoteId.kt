package sk.o2.services.db

import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.services.AllowedAction
import sk.o2.services.ServiceExtraCredit
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceId
import sk.o2.services.ServiceOption
import sk.o2.services.ServiceParameter
import sk.o2.services.ServicePeriod
import sk.o2.services.ServicePriceChange
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceResetType
import sk.o2.services.ServiceStatus
import sk.o2.services.ServiceTermId
import sk.o2.services.ServiceType
import sk.o2.services.ServiceUsage
import sk.o2.url.Url

/**
 * Equality, hashCode, copy and componentN cover every property in declaration order, so reordering
 * parameters breaks positional calls and destructuring. extraCredits, selectedOptions and
 * aggregatedServiceIds may themselves be null, which never equals an empty list.
 */
data class ServiceByRemoteId(
    val id: ServiceId,
    val remoteId: ServiceRemoteId,
    val name: String,
    val serviceGroup: ServiceGroup,
    val type: ServiceType,
    val status: ServiceStatus,
    val instanceId: Long?,
    val listPriority: Int,
    val period: ServicePeriod,
    val allowedActions: List<AllowedAction>,
    val usage: ServiceUsage?,
    val aliquotPrice: Double?,
    val listPriceWithVAT: Double?,
    val priceWithVAT: Double?,
    val priceChange: ServicePriceChange?,
    val recurringChargePriceWithVAT: Double?,
    val recurringChargeExpirationTimestamp: Long?,
    val resetPrice: Double,
    val resetType: ServiceResetType,
    val resetFUSize: Long,
    val resetIdOverride: ServiceRemoteId?,
    val allowResetAfter: Int,
    val parameters: List<ServiceParameter>,
    val serviceTermIds: List<ServiceTermId>,
    val activationUrl: Url?,
    val eligibleForExtraCredit: Boolean,
    val extraCredits: List<ServiceExtraCredit>?,
    val selectedOptions: List<ServiceOption>?,
    val antiFraudPeriodEndTimestamp: Long?,
    val mutationState: DbMutationState,
    val mutationId: MutationId?,
    val mutationTimestamp: Long?,
    val aggregatedServiceIds: List<ServiceRemoteId>?
)
