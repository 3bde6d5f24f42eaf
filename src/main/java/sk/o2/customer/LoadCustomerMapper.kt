/*
 * Builds a Customer from the four column values in order. It is a private function object, so it
 * is visible only within this file.
 */
package sk.o2.customer

import sk.o2.user.UserId

private class LoadCustomerMapper : Function4<CustomerId, CustomerSegment?, Boolean, UserId, Customer> {
    override fun invoke(
        id: CustomerId,
        segment: CustomerSegment?,
        hasMultipleSubscribers: Boolean,
        userId: UserId,
    ): Customer = Customer(id, segment, hasMultipleSubscribers, userId)
}
