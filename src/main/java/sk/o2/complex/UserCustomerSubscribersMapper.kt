/*
 * Builds the user, the customer and the subscriber list from one party response and an optional
 * complex response, and returns them as a Triple in that order.
 */
package sk.o2.complex

import sk.o2.complex.model.ApiComplex
import sk.o2.customer.Customer
import sk.o2.customer.CustomerId
import sk.o2.customer.CustomerSegment
import sk.o2.party.ApiParty
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.newSubscriberId
import sk.o2.user.User

public class UserCustomerSubscribersMapper(
  private val subscribersMapper: SubscribersMapper
) : (
  ApiParty,
  ApiComplex?
) -> Triple<User, Customer, List<Subscriber>> {

  override fun invoke(
    apiParty: ApiParty,
    selectedSubscriber: ApiComplex?
  ): Triple<User, Customer, List<Subscriber>> {
    val user = apiParty.user.toUser()
    val customer = apiParty.customer

    // Only the exact string "Yes" sets hasMultipleSubscribers; a null complex response, a null
    // field or any other value gives false.
    val loadMoreSubscribers = selectedSubscriber?.subscriber?.hasMoreSubscribers == "Yes"
    // A missing customer throws CustomerMissingException after the user has been mapped but before
    // any subscriber is.
    val customerId = CustomerId(customer?.customerId ?: throw CustomerMissingException())
    return Triple(
      user,
      Customer(
        id = customerId,
        segment = when (customer.segment) {
          ApiParty.Customer.Segment.RESIDENT -> CustomerSegment.RESIDENT
          ApiParty.Customer.Segment.BUSINESS -> CustomerSegment.BUSINESS
          null -> null
        },
        hasMultipleSubscribers = loadMoreSubscribers,
        userId = user.id
      ),
      subscribersMapper(
        selectedSubscriber,
        apiParty.subscribers,
        apiParty.invoiceProfileId?.let(::InvoiceProfileId),
        customerId
      )
    )
  }
}

/**
 * Returns the id of the first entry flagged isDefault, and throws
 * DefaultSubscriberMissingException when no entry is flagged.
 */
internal fun List<ApiParty.Subscriber>.findDefaultSubscriberId(): SubscriberId {
  return find { it.isDefault }?.let { newSubscriberId(it.subscriberId, it.subscriberType) }
    ?: throw DefaultSubscriberMissingException()
}
