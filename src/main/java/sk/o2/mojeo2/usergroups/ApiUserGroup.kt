/*
 * Defines the JSON shape of a user group response for kotlinx.serialization, with nested types for
 * members, their benefits and multi-SIM details, plus shared data usage and shared cashback
 * balance. The @SerialName annotations let Kotlin names differ from the wire keys. For example,
 * maxMembersReached is read into isFull. Dates, statuses and types stay raw strings and are not
 * parsed or checked here.
 */
package sk.o2.mojeo2.usergroups

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isEligible, userGroupType and tierId are non-null. Every other property is nullable and has
 * no default value.
 */
@Serializable
data class ApiUserGroup(
    val isEligible: Boolean,
    val groupId: Long?,
    val userGroupType: String,
    val tierId: String,
    val name: String?,
    val avatarId: String?,
    @SerialName("maxMembersReached")
    val isFull: Boolean?,
    @SerialName("oldMcc")
    val isOldMcc: Boolean?,
    @SerialName("afpActive")
    val isAntiFraudPeriodActive: Boolean?,
    @SerialName("afpActiveTo")
    val antiFraudPeriodActiveTo: String?,
    @SerialName("startOfBC")
    val featuresUsabilityPeriodStartDate: String?,
    @SerialName("endOfBC")
    val featuresUsabilityPeriodEndDate: String?,
    val sharedDataUsage: SharedDataUsage?,
    @SerialName("sharedAccountBalance")
    val sharedCashbackBalance: SharedCashbackBalance?,
    val members: List<Member>?,
) {
    /**
     * A member uses ApiUserGroupSubscriberWithMsisdn both for its own subscriber and for whoever
     * invited it. The key BACuRefNo is read into invoiceProfileId, and connect is read into
     * multiSim.
     */
    @Serializable
    data class Member(
        val status: String,
        val role: String,
        val isAdmin: Boolean?,
        val subscriber: ApiUserGroupSubscriberWithMsisdn?,
        @SerialName("BACuRefNo")
        val invoiceProfileId: String?,
        val name: String?,
        val avatarId: String?,
        val activeFrom: String?,
        val pendingTo: String?,
        val invitedBySubscriber: ApiUserGroupSubscriberWithMsisdn?,
        val tariffId: String?,
        @SerialName("consentReviewRequired")
        val isApprovalsReviewRequired: Boolean?,
        val iban: String?,
        @SerialName("benefits")
        val benefits: List<Benefit>?,
        @SerialName("connect")
        val multiSim: MultiSim?,
    )

    /**
     * All five fields are non-null with no defaults, so each benefit entry must supply every key.
     */
    @Serializable
    data class Benefit(
        val benefitId: Long,
        val productId: String,
        val type: String,
        val status: String,
        val createdTime: String,
    )

    @Serializable
    data class MultiSim(
        @SerialName("deviceCategoryId")
        val categoryId: String?,
        @SerialName("ICCID")
        val iccId: String?,
        @SerialName("MSISDN")
        val msisdn: String?,
        @SerialName("Substatus")
        val substatus: String?,
        val simType: String?,
        val roamingStatus: String?,
        val dataStatus: String?,
        val slotIndex: Int?,
        val activationOrderRef: String?,
        val tariffActiveTo: String?,
    )

    /**
     * Filled from the sharedAccountBalance key. The amounts are Double, and only reservedAmount
     * may be null.
     */
    @Serializable
    data class SharedCashbackBalance(
        @SerialName("id")
        val id: String,
        val status: String,
        val openAmount: Double,
        val reservedAmount: Double?,
        val usedAmount: Double,
    )

    /**
     * The allocatedFU value is stored as usedQuantity and is measured in the accompanying unit
     * string.
     */
    @Serializable
    data class SharedDataUsage(
        @SerialName("allocatedFU")
        val usedQuantity: Double,
        val unit: String,
    )
}
