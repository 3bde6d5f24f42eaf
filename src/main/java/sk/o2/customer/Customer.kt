/*
 * A stored customer linked to a user; the segment may be absent.
 */
package sk.o2.customer

import sk.o2.user.UserId

data class Customer(
    val id: CustomerId,
    val segment: CustomerSegment?,
    val hasMultipleSubscribers: Boolean,
    val userId: UserId,
)
