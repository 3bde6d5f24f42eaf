package sk.o2.customer

import sk.o2.user.UserId

/**
 * Arguments follow the same order as mapper: id, segment, flag, user id.
 */
private class LoadCustomerMapper : Function4<CustomerId, CustomerSegment?, Boolean, UserId, Customer> {
    override fun invoke(
        p1: CustomerId,
        p2: CustomerSegment?,
        p3: Boolean,
        p4: UserId,
    ): Customer = Customer(p1, p2, p3, p4)
}
