/*
 * Serializable shape of one benefit usage record, with a creation time, a product, a type and the
 * subscriber it belongs to.
 */
package sk.o2.mojeo2.bundling2.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiBenefitUsage(
    @SerialName("benefitId") val usageId: Long,
    val createdTime: String,
    @SerialName("productSpecification") val productId: String,
    val type: String,
    @SerialName("subscriberRef") val subscriber: ApiSubscriberWithoutMsisdn,
)
