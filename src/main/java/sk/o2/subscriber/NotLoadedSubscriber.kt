/*
 * A plain data subscriber with only the common fields; the DAO stores it for new unloaded rows and
 * resets.
 */
package sk.o2.subscriber

import sk.o2.customer.CustomerId
import sk.o2.msisdn.Msisdn

data class NotLoadedSubscriber(
    override val id: SubscriberId,
    override val msisdn: Msisdn,
    override val permissions: Set<SubscriberPermission>,
    override val isSelected: Boolean,
    override val isDefault: Boolean,
    override val customerId: CustomerId,
) : Subscriber
