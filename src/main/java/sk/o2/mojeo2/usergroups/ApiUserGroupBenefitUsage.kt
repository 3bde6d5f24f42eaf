/*
 * Holds one benefit-usage record for kotlinx.serialization, with a toString that prints it under
 * its own field labels.
 */
package sk.o2.mojeo2.usergroups

import kotlinx.serialization.Serializable

@Serializable
data class ApiUserGroupBenefitUsage(
    val benefitId: Long,
    val createdTime: String,
    val productSpecification: String,
    val type: String,
    val subscriberRef: ApiUserGroupSubscriberWithoutMsisdn,
) {
    /**
     * Labels differ from property names (benefitId prints as usageId, productSpecification as
     * productId), so printed text won't match serialized keys.
     */
    override fun toString(): String =
        "ApiUserGroupBenefitUsage(" +
            "usageId=$benefitId, " +
            "createdTime=$createdTime, " +
            "productId=$productSpecification, " +
            "type=$type, " +
            "subscriber=$subscriberRef" +
            ")"
}
