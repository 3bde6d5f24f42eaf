package sk.o2.party

/**
 * The signed-in user's party: the user, the customer and the subscribers, as [PartyApiClient]
 * reads them from the profile (MVNO) or the users API.
 */
data class ApiParty(
    val user: User,
    val tariffId: String?,
    val customer: Customer?,
    val subscribers: List<Subscriber>,
    val invoiceProfileId: String? = null,
) {
    data class User(
        val userId: String,
        val username: String?,
        val authenticatedVia: String?,
        val trustedDeviceUuid: String?,
        val roles: List<String>,
    )

    data class Customer(
        val customerId: String,
        val segment: Segment?,
    ) {
        enum class Segment {
            RESIDENT,
            BUSINESS,
        }
    }

    /**
     * tariffs holds the permission specification set codes; isDefault marks the active one.
     */
    data class Subscriber(
        val subscriberId: Long,
        val subscriberType: String,
        val msisdn: String,
        val tariffs: Set<String>,
        val isDefault: Boolean,
    )
}
