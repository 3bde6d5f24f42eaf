/*
 * Defines the serializable shape of a subscriber list: subscriptions, each with an id, type and
 * msisdn.
 */
package sk.o2.user

import kotlinx.serialization.Serializable

@Serializable
internal data class SubscriberListResponse(
    public val subscriptions: List<Subscription>
) {
    /**
     * None of the fields has a default, so decoding fails if any of them is missing.
     */
    @Serializable
    public data class Subscription(
        public val subscriberId: Long,
        public val subscriberType: String,
        public val msisdn: String
    )
}
