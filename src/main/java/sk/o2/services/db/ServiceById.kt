/*
 * Represents one service record with the same fields, in the same order, as AllServices. As a data
 * class it also has copy and componentN. It lacks Service's subscriberId and aliquotPriceWithVAT,
 * and equals rejects any object that is not a ServiceById, even when every shared field agrees.
 * equals, hashCode and toString walk the fields in declaration order and must be updated together
 * when a field is added.
 */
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
 * copy builds a new record with only the named fields replaced; for example, copy(mutationState =
 * x) keeps every other value. Component functions follow constructor order, so reordering
 * parameters changes what destructuring returns.
 */
public data class ServiceById(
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
) {
    /**
     * Checks the fields in declaration order and returns false at the first difference, so a
     * different id skips all later comparisons.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An AllServices holding identical values fails this check, since the two classes are
        // unrelated types.
        if (other !is ServiceById) return false

        if (id != other.id) return false
        if (remoteId != other.remoteId) return false
        if (name != other.name) return false
        if (serviceGroup != other.serviceGroup) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (instanceId != other.instanceId) return false
        if (listPriority != other.listPriority) return false
        if (period != other.period) return false
        // allowedActions must match element by element and in the same order.
        if (allowedActions != other.allowedActions) return false
        if (usage != other.usage) return false
        if (aliquotPrice != other.aliquotPrice) return false
        if (listPriceWithVAT != other.listPriceWithVAT) return false
        if (priceWithVAT != other.priceWithVAT) return false
        if (priceChange != other.priceChange) return false
        if (recurringChargePriceWithVAT != other.recurringChargePriceWithVAT) return false
        if (recurringChargeExpirationTimestamp != other.recurringChargeExpirationTimestamp) return false
        // compareTo on the non-null reset price makes NaN equal to itself and keeps 0.0 apart from
        // -0.0, mirroring how Double.hashCode separates those values.
        if (resetPrice.compareTo(other.resetPrice) != 0) return false
        if (resetType != other.resetType) return false
        if (resetFUSize != other.resetFUSize) return false
        if (resetIdOverride != other.resetIdOverride) return false
        if (allowResetAfter != other.allowResetAfter) return false
        if (parameters != other.parameters) return false
        if (serviceTermIds != other.serviceTermIds) return false
        if (activationUrl != other.activationUrl) return false
        if (eligibleForExtraCredit != other.eligibleForExtraCredit) return false
        // Null and empty extraCredits are different values here, and the same holds for
        // selectedOptions and aggregatedServiceIds.
        if (extraCredits != other.extraCredits) return false
        if (selectedOptions != other.selectedOptions) return false
        if (antiFraudPeriodEndTimestamp != other.antiFraudPeriodEndTimestamp) return false
        if (mutationState != other.mutationState) return false
        // Both mutationId and mutationTimestamp are nullable, so two records that both hold null
        // match on these fields.
        if (mutationId != other.mutationId) return false
        if (mutationTimestamp != other.mutationTimestamp) return false
        if (aggregatedServiceIds != other.aggregatedServiceIds) return false

        return true
    }

    /**
     * A 31-multiplier fold over all fields in equals order, where Int overflow wraps silently.
     * Example: if id.value hashes to 10 and remoteId.value to 4, result is 31 * 10 + 4 = 314
     * before name is added.
     */
    public override fun hashCode(): Int {
        // Both ids contribute through their value property, while resetIdOverride and mutationId
        // below use their own hashCode.
        var result = id.value.hashCode()
        result = 31 * result + remoteId.value.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + serviceGroup.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + instanceId.hashCode()
        result = 31 * result + listPriority.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + allowedActions.hashCode()
        result = 31 * result + usage.hashCode()
        result = 31 * result + aliquotPrice.hashCode()
        result = 31 * result + listPriceWithVAT.hashCode()
        result = 31 * result + priceWithVAT.hashCode()
        result = 31 * result + priceChange.hashCode()
        result = 31 * result + recurringChargePriceWithVAT.hashCode()
        result = 31 * result + recurringChargeExpirationTimestamp.hashCode()
        result = 31 * result + resetPrice.hashCode()
        result = 31 * result + resetType.hashCode()
        result = 31 * result + resetFUSize.hashCode()
        result = 31 * result + resetIdOverride.hashCode()
        result = 31 * result + allowResetAfter.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + serviceTermIds.hashCode()
        result = 31 * result + activationUrl.hashCode()
        result = 31 * result + eligibleForExtraCredit.hashCode()
        result = 31 * result + extraCredits.hashCode()
        result = 31 * result + selectedOptions.hashCode()
        result = 31 * result + antiFraudPeriodEndTimestamp.hashCode()
        result = 31 * result + mutationState.hashCode()
        result = 31 * result + mutationId.hashCode()
        result = 31 * result + mutationTimestamp.hashCode()
        // aggregatedServiceIds is the last field folded in. A new field must be folded in after
        // this line and also compared in equals.
        result = 31 * result + aggregatedServiceIds.hashCode()
        return result
    }

    /**
     * Prints each field as name=value in declaration order under the class name, and nested types
     * supply their own text.
     */
    public override fun toString(): String {
        return "ServiceById(" +
            "id=${id}, " +
            "remoteId=${remoteId}, " +
            "name=${name}, " +
            "serviceGroup=${serviceGroup}, " +
            "type=${type}, " +
            "status=${status}, " +
            "instanceId=${instanceId}, " +
            "listPriority=${listPriority}, " +
            "period=${period}, " +
            "allowedActions=${allowedActions}, " +
            "usage=${usage}, " +
            "aliquotPrice=${aliquotPrice}, " +
            "listPriceWithVAT=${listPriceWithVAT}, " +
            "priceWithVAT=${priceWithVAT}, " +
            "priceChange=${priceChange}, " +
            "recurringChargePriceWithVAT=${recurringChargePriceWithVAT}, " +
            "recurringChargeExpirationTimestamp=${recurringChargeExpirationTimestamp}, " +
            "resetPrice=${resetPrice}, " +
            "resetType=${resetType}, " +
            "resetFUSize=${resetFUSize}, " +
            "resetIdOverride=${resetIdOverride}, " +
            "allowResetAfter=${allowResetAfter}, " +
            "parameters=${parameters}, " +
            "serviceTermIds=${serviceTermIds}, " +
            "activationUrl=${activationUrl}, " +
            "eligibleForExtraCredit=${eligibleForExtraCredit}, " +
            "extraCredits=${extraCredits}, " +
            "selectedOptions=${selectedOptions}, " +
            "antiFraudPeriodEndTimestamp=${antiFraudPeriodEndTimestamp}, " +
            "mutationState=${mutationState}, " +
            "mutationId=${mutationId}, " +
            "mutationTimestamp=${mutationTimestamp}, " +
            "aggregatedServiceIds=${aggregatedServiceIds})"
    }
}
