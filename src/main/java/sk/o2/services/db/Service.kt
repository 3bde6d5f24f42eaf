/*
 * Defines a service record that, unlike AllServices and ServiceById, also carries subscriberId and
 * aliquotPriceWithVAT. The nested Adapter holds one column adapter per custom-typed column;
 * remoteId and resetIdOverride take separate instances of the same IdColumnAdapter type. Plain
 * columns such as name, the prices, the timestamps, resetFUSize and allowResetAfter have no
 * adapter entry. The enum columns use SQLDelight's EnumColumnAdapter, which stores a constant by
 * its name. Renaming a ServiceGroup, ServicePeriod, ServiceResetType or DbMutationState constant
 * therefore makes stored names fail to decode. equals, hashCode and toString walk the fields in
 * declaration order and must change together.
 */
package sk.o2.services.db

import app.cash.sqldelight.EnumColumnAdapter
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
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

/**
 * The data modifier still supplies copy and componentN, while the explicit overrides below replace
 * its equals, hashCode and toString. componentN follows constructor order, so inserting a
 * parameter shifts every later destructuring position.
 */
public data class Service(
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

    val aliquotPriceWithVAT: Double?,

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

    val subscriberId: SubscriberId,

    val aggregatedServiceIds: List<ServiceRemoteId>?
) {
    /**
     * Equality requires every field to match, subscriberId included, so the same service id under
     * two subscribers gives two unequal records. The checks stop at the first mismatch.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and every other type, including an AllServices or ServiceById holding the
        // same shared values.
        if (other !is Service) return false

        if (id != other.id) return false
        if (remoteId != other.remoteId) return false
        if (name != other.name) return false
        if (serviceGroup != other.serviceGroup) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (instanceId != other.instanceId) return false
        if (listPriority != other.listPriority) return false
        if (period != other.period) return false
        if (allowedActions != other.allowedActions) return false
        if (usage != other.usage) return false
        if (aliquotPrice != other.aliquotPrice) return false
        if (listPriceWithVAT != other.listPriceWithVAT) return false
        if (priceWithVAT != other.priceWithVAT) return false
        // aliquotPriceWithVAT sits between priceWithVAT and priceChange here, in hashCode and in
        // toString, matching constructor order.
        if (aliquotPriceWithVAT != other.aliquotPriceWithVAT) return false
        if (priceChange != other.priceChange) return false
        if (recurringChargePriceWithVAT != other.recurringChargePriceWithVAT) return false
        if (recurringChargeExpirationTimestamp != other.recurringChargeExpirationTimestamp) return false
        // compareTo makes NaN equal to NaN and 0.0 unequal to -0.0, which is what Double.hashCode
        // assumes. Plain != on doubles would do the opposite in both cases and could leave equal
        // records with different hashes.
        if (resetPrice.compareTo(other.resetPrice) != 0) return false
        if (resetType != other.resetType) return false
        if (resetFUSize != other.resetFUSize) return false
        if (resetIdOverride != other.resetIdOverride) return false
        if (allowResetAfter != other.allowResetAfter) return false
        // parameters and serviceTermIds compare as ordered lists, so the same entries in another
        // order count as a change.
        if (parameters != other.parameters) return false
        if (serviceTermIds != other.serviceTermIds) return false
        if (activationUrl != other.activationUrl) return false
        if (eligibleForExtraCredit != other.eligibleForExtraCredit) return false
        if (extraCredits != other.extraCredits) return false
        if (selectedOptions != other.selectedOptions) return false
        if (antiFraudPeriodEndTimestamp != other.antiFraudPeriodEndTimestamp) return false
        if (mutationState != other.mutationState) return false
        if (mutationId != other.mutationId) return false
        if (mutationTimestamp != other.mutationTimestamp) return false
        // subscriberId is compared through the wrapper's equals here but hashed through its value
        // property in hashCode.
        if (subscriberId != other.subscriberId) return false
        if (aggregatedServiceIds != other.aggregatedServiceIds) return false

        return true
    }

    /**
     * Combines the fields by repeated result = 31 * result + hash, in equals order. Any field
     * added to equals must also be folded in here so equal records keep hashing alike. For
     * instance, three fields hashing to 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 = 1026.
     */
    public override fun hashCode(): Int {
        var result = id.value.hashCode()
        result = 31 * result + remoteId.value.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + serviceGroup.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        // Nullable values such as instanceId hash through Any?.hashCode, which gives 0 for null.
        result = 31 * result + instanceId.hashCode()
        result = 31 * result + listPriority.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + allowedActions.hashCode()
        result = 31 * result + usage.hashCode()
        result = 31 * result + aliquotPrice.hashCode()
        result = 31 * result + listPriceWithVAT.hashCode()
        result = 31 * result + priceWithVAT.hashCode()
        result = 31 * result + aliquotPriceWithVAT.hashCode()
        result = 31 * result + priceChange.hashCode()
        result = 31 * result + recurringChargePriceWithVAT.hashCode()
        result = 31 * result + recurringChargeExpirationTimestamp.hashCode()
        // Double.hashCode mixes the bits of the value, so 0.0 hashes to 0 while -0.0 does not.
        // That difference is why equals compares resetPrice with compareTo.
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
        // Like id and remoteId, subscriberId enters the hash through its value property rather
        // than the wrapper.
        result = 31 * result + subscriberId.value.hashCode()
        result = 31 * result + aggregatedServiceIds.hashCode()
        return result
    }

    /**
     * Lists every constructor field, subscriberId included, as name=value in declaration order
     * under the class name. Null fields print as null.
     */
    public override fun toString(): String {
        return "Service(" +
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
            "aliquotPriceWithVAT=${aliquotPriceWithVAT}, " +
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
            "subscriberId=${subscriberId}, " +
            "aggregatedServiceIds=${aggregatedServiceIds})"
    }

    // Column adapters for the columns with custom types, in column order.
    public class Adapter(
        public val idAdapter: IdColumnAdapter<ServiceId>,
        public val remoteIdAdapter: IdColumnAdapter<ServiceRemoteId>,
        public val serviceGroupAdapter: EnumColumnAdapter<ServiceGroup>,
        public val typeAdapter: JsonColumnAdapter<ServiceType>,
        public val statusAdapter: JsonColumnAdapter<ServiceStatus>,
        public val periodAdapter: EnumColumnAdapter<ServicePeriod>,
        public val allowedActionsAdapter: JsonColumnAdapter<List<AllowedAction>>,
        public val usageAdapter: JsonColumnAdapter<ServiceUsage>,
        public val priceChangeAdapter: JsonColumnAdapter<ServicePriceChange>,
        public val resetTypeAdapter: EnumColumnAdapter<ServiceResetType>,
        public val resetIdOverrideAdapter: IdColumnAdapter<ServiceRemoteId>,
        public val parametersAdapter: JsonColumnAdapter<List<ServiceParameter>>,
        public val serviceTermIdsAdapter: JsonColumnAdapter<List<ServiceTermId>>,
        public val activationUrlAdapter: IdColumnAdapter<Url>,
        public val extraCreditsAdapter: JsonColumnAdapter<List<ServiceExtraCredit>>,
        public val selectedOptionsAdapter: JsonColumnAdapter<List<ServiceOption>>,
        public val mutationStateAdapter: EnumColumnAdapter<DbMutationState>,
        public val mutationIdAdapter: IdColumnAdapter<MutationId>,
        public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
        public val aggregatedServiceIdsAdapter: JsonColumnAdapter<List<ServiceRemoteId>>
    )
}
