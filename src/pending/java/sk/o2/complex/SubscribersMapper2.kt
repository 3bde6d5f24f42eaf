/*
 * Maps subscriber records from the API into domain Subscriber values, fully loading only the
 * record that the complex's subscriber matches. That subscriber must be active and eligible and is
 * then built by the injected mapper; every other record, and every record when the complex is
 * null, becomes a NotLoadedSubscriber. The whole call fails unless some resulting subscriber is
 * the default.
 */
package sk.o2.complex

import sk.o2.complex.model.ApiComplex
import sk.o2.customer.CustomerId
import sk.o2.managedobjects.ApiSubscriberManagedObject
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.NotLoadedSubscriber
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.createSubscriberId

public class SubscribersMapper2(
    private val loadedSubscriberMapper: LoadedSubscriberMapper
) : (
    ApiComplex?,
    List<ApiSubscriberManagedObject>,
    SubscriberId,
    InvoiceProfileId?
) -> List<Subscriber> {
    override fun invoke(
        apiComplex: ApiComplex?,
        apiSubscribers: List<ApiSubscriberManagedObject>,
        defaultSubscriberId: SubscriberId,
        invoiceProfileId: InvoiceProfileId?
    ): List<Subscriber> {
        val subscribers = apiSubscribers.map { subscriber ->
            val loadedSubscriber = apiComplex?.let { complex ->
                complex.subscriber
                    .takeIf {
                        // Both the id and the type must match, so a record with the same id but
                        // another type takes the not-loaded path.
                        it.id == subscriber.subscriber.id &&
                            it.type == subscriber.subscriber.type
                    }
                    ?.let { subscriber2 ->
                        val customerId = CustomerId(subscriber.customerId)
                        val customerSubscribers = subscriber.customerSubscribers()
                        val status = subscriber2.status
                        // Only active ("A") and eligible subscribers get loaded
                        when {
                            // Status is checked before eligibility, so a subscriber with any
                            // status other than "A" throws InactiveSubscriberStatusException even
                            // when isEligible is true.
                            status != "A" -> throw InactiveSubscriberStatusException(status)
                            subscriber2.isEligible -> loadedSubscriberMapper.invoke(
                                complex,
                                customerSubscribers,
                                defaultSubscriberId,
                                invoiceProfileId,
                                customerId
                            )
                            else -> throw IneligibleSubscriberException()
                        }
                    }
            }
            // Reached when apiComplex is null or when the complex subscriber does not match this
            // record.
            loadedSubscriber ?: run {
                val customerId = CustomerId(subscriber.customerId)
                val subscriberId = createSubscriberId(subscriber.subscriber.id, subscriber.subscriber.type)
                val msisdn = Msisdn(subscriber.subscriber.msisdn.toString())
                val customerSubscribers = subscriber.customerSubscribers()
                val isDefault = subscriberId == defaultSubscriberId
                NotLoadedSubscriber(subscriberId, msisdn, customerSubscribers, false, isDefault, customerId)
            }
        }
        // An empty input list ends in DefaultSubscriberMissingException, and so does a list of
        // three records in which none is marked default.
        return if (subscribers.isNotEmpty() && subscribers.any { it.default })
            subscribers
        else throw DefaultSubscriberMissingException()
    }
}
