@file:JvmName("CustomerDaoImplKt")

package sk.o2.customer

import sk.o2.customer.db.CustomerQueries
import sk.o2.user.UserId

/**
 * Passed by reference as the row mapper, so parameter order must match the query's columns.
 */
internal fun mapper(
    id: CustomerId,
    segment: CustomerSegment?,
    hasMultipleSubscribers: Boolean,
    userId: UserId,
): Customer = Customer(id, segment, hasMultipleSubscribers, userId)

/**
 * Updates the stored row of this customer, or inserts it when no row has its id.
 */
internal fun CustomerQueries.saveCustomer(customer: Customer, hasMultipleSubscribers: Boolean) {
    val updated = updateCustomer(customer.segment, hasMultipleSubscribers, customer.id).value
    if (updated == 0L) {
        insertCustomer(customer.id, customer.segment, hasMultipleSubscribers, customer.userId)
    }
}
