/*
 * Holds the fields all subscribers share, plus a helper that forms ids from a serial and a type.
 */
package sk.o2.subscriber

import sk.o2.customer.CustomerId
import sk.o2.msisdn.Msisdn

interface Subscriber {
    val id: SubscriberId
    val msisdn: Msisdn
    val permissions: Set<SubscriberPermission>
    val isSelected: Boolean
    val isDefault: Boolean
    val customerId: CustomerId
}

/**
 * For example, serial 7 and type "a" give the id "7:a".
 */
fun newSubscriberId(serial: Long, type: String): SubscriberId = SubscriberId("$serial:$type")
