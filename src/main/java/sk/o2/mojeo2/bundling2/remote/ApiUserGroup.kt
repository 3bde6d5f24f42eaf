/*
 * Models the user-group payload decoded with kotlinx.serialization: one group record with
 * eligibility, type, tier, flags, period dates kept as raw strings, shared data usage, shared
 * cashback balance and members who each carry benefits. Nested types appear only as group or
 * member fields, so decoding runs top-down from ApiUserGroup.
 */
package sk.o2.mojeo2.bundling2.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiUserGroup(
    val isEligible: Boolean,
    val groupId: Long?,
    @SerialName("userGroupType") val type: String,
    val tierId: String,
    val name: String?,
    val avatar: String?,
    @SerialName("maxMembersReached") val isFull: Boolean?,
    @SerialName("oldMcc") val isOldMcc: Boolean?,
    @SerialName("afpActive") val isAntiFraudPeriodActive: Boolean?,
    @SerialName("afpActiveTo") val antiFraudPeriodActiveTo: String?,
    @SerialName("startOfBC") val featuresUsabilityPeriodStartDate: String?,
    @SerialName("endOfBC") val featuresUsabilityPeriodEndDate: String?,
    val sharedDataUsage: SharedDataUsage?,
    @SerialName("sharedAccountBalance") val sharedCashbackBalance: SharedCashbackBalance?,
    val members: List<Member>?,
) {
    /**
     * usedQuantity comes from the allocatedFU key and is paired with unit, which stays an unparsed
     * string.
     */
    @Serializable
    data class SharedDataUsage(
        @SerialName("allocatedFU") val usedQuantity: Double,
        val unit: String,
    )

    @Serializable
    data class SharedCashbackBalance(
        val id: String,
        val status: String,
        val openAmount: Double,
        val reservedAmount: Double?,
        val usedAmount: Double,
    )

    /**
     * subscriber must be present, while invitedBySubscriber may be null; both share the
     * ApiSubscriberWithMsisdn shape.
     */
    @Serializable
    data class Member(
        val status: String,
        val role: String,
        val isAdmin: Boolean?,
        val subscriber: ApiSubscriberWithMsisdn,
        @SerialName("BACuRefNo") val invoiceProfileId: String?,
        val name: String?,
        val avatar: String?,
        val activeFrom: String?,
        val pendingTo: String?,
        val invitedBySubscriber: ApiSubscriberWithMsisdn?,
        val tariffId: String?,
        @SerialName("consentReviewRequired") val isApprovalsReviewRequired: Boolean?,
        val iban: String?,
        val benefits: List<Benefit>?,
    )

    @Serializable
    data class Benefit(
        val benefitId: Long,
        val productId: String,
        val type: String,
        val status: String,
        val createdTime: String,
    )
}
