package sk.o2.party

import kotlinx.serialization.Serializable

/**
 * The userProfile of api/me/2.0.0; the subscriber fields at the top describe the primary
 * subscriber and are all set or all absent.
 */
@Serializable
internal data class ApiMeUserProfile(
    val id: Long,
    val login: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val permissions: List<String> = emptyList(),
    val tariffId: Long? = null,
    val customerNumber: Long? = null,
    val customerSegment: CustomerSegment? = null,
    val subscriberType: String? = null,
    val subscriberId: Long? = null,
    val msisdn: Long? = null,
    val subscribers: List<Subscriber>? = null,
) {
    @Serializable
    enum class CustomerSegment {
        RESIDENT,
        BUSINESS,
    }

    @Serializable
    data class Subscriber(
        val subscriberType: String,
        val subscriberId: Long,
        val msisdn: Long,
    )
}
