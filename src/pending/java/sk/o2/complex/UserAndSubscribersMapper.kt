/*
 * Maps an API user and an optional complex into a domain User and its subscribers. The user mapper
 * builds the user, using the complex's user name when present. mapSubscribers picks the default
 * subscriber, and SubscribersMapper builds the full list with the invoice profile. Unless at least
 * one resulting subscriber is default, an IllegalStateException is thrown.
 */
package sk.o2.complex

import kotlin.Pair
import sk.o2.complex.model.ApiComplex
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.Subscriber
import sk.o2.user.User
import sk.o2.user.UserMapper
import sk.o2.user.remote.ApiUser

class UserAndSubscribersMapper(
    private val userMapper: UserMapper,
    private val subscribersMapper: SubscribersMapper,
) : (ApiUser, ApiComplex?) -> Pair<User, List<Subscriber>> {

    override fun invoke(apiUser: ApiUser, complex: ApiComplex?): Pair<User, List<Subscriber>> {
        val user = with(userMapper) { apiUser.map(complex?.subscriber?.userName) }

        // Throws DefaultSubscriberMissingException when the user's default subscriber fields are
        // missing.
        val (defaultSubscriberId, apiSubscribers) = mapSubscribers(apiUser)

        // Null only when the user has no default invoice profile id; otherwise that id wrapped as
        // InvoiceProfileId.
        val invoiceProfileId = apiUser.defaultInvoiceProfileId?.toInvoiceProfileId(user = apiUser)

        val allSubscribers =
            subscribersMapper.map(
                complex = complex,
                subscribers = apiSubscribers,
                defaultSubscriberId = defaultSubscriberId,
                invoiceProfileId = invoiceProfileId,
                user = user.id
            )

        return if (
            allSubscribers.isNotEmpty() &&
            allSubscribers.any { it.isDefault }
        ) {
            user to allSubscribers
        } else {
            error("Should never happen")
        }
    }
}

// Looks up this default invoice profile among all of the user's invoice profiles.
private fun Long.toInvoiceProfileId(user: ApiUser): InvoiceProfileId? =
    (listOf(this) + (user.invoiceProfileIds ?: emptyList()))
        .distinct()
        .find { it == this }
        ?.let { InvoiceProfileId(it.toString()) }
