package sk.o2.mojeo2.bundling2.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mirrors the JSON of a group account balance; reservedAmount, earns and burns may be null,
 * amounts stay Double and statuses stay plain strings.
 */
@Serializable
internal data class ApiUserGroupAccountBalance(
    val id: String,
    val type: String,
    val status: String,
    val openAmount: Double,
    val reservedAmount: Double?,
    val usedAmount: Double,
    val earns: List<Earn>?,
    val burns: List<Burn>?,
) {
    /**
     * Dates stay raw strings, and the earn log arrives as a JSON string under the key earnLog
     * rather than as a nested object, so it needs a second decode to be read.
     */
    @Serializable
    internal data class Earn(
        val id: String,
        val status: String,
        val amount: Double,
        val dueDate: String?,
        val expirationDate: String?,
        @SerialName("earnLog") val earnLogJson: String?,
    )

    /**
     * Times stay unparsed strings; the requester is read from requestedBySubscriberRef and may be
     * null, as may the free-form burnAttributes map.
     */
    @Serializable
    internal data class Burn(
        val id: String,
        val burnType: String,
        val requestedAmount: Double,
        val burnAttributes: Map<String, String>?,
        val status: String,
        @SerialName("requestedBySubscriberRef") val requestedBySubscriber: ApiSubscriberWithoutMsisdn?,
        val processedDate: String?,
        val createdTime: String,
    )

    /**
     * Holds the eligible tier and per-member results; the wire key eligibleTier maps to
     * eligibleTierId.
     */
    @Serializable
    internal data class EarnLog(
        @SerialName("eligibleTier") val eligibleTierId: String?,
        val memberEligibilityResults: List<MemberEligibilityResult>?,
    ) {
        /**
         * One member's check, with evaluationResult, evaluationResultReason and
         * evaluationSubscriber renamed to isEligible, reason and subscriber.
         */
        @Serializable
        internal data class MemberEligibilityResult(
            @SerialName("evaluationResult") val isEligible: Boolean,
            @SerialName("evaluationResultReason") val reason: String?,
            @SerialName("evaluationSubscriber") val subscriber: ApiSubscriberWithoutMsisdn,
        )
    }
}
