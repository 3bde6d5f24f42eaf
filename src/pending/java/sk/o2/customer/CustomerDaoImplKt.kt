@file:JvmName("CustomerDaoImplKt")

package sk.o2.customer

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
