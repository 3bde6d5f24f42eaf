/*
 * Exposes the Customer constructor as a four-argument function object whose invoke passes id,
 * segment, flag and user id straight into a new Customer.
 */
package sk.o2.customer.db

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

import sk.o2.customer.CustomerId
import sk.o2.customer.CustomerSegment
import sk.o2.user.UserId

/**
 * The superclass arguments describe the reference: arity 4, owner Customer, and the name and JVM
 * signature of its constructor.
 */
internal class CustomerQueriesCustomer2 : FunctionReferenceImpl(4, Customer::class.java, "<init>",
      "<init>(Lsk/o2/customer/CustomerId;Lsk/o2/customer/CustomerSegment;ZLsk/o2/user/UserId;)V", 0),
      Function4<CustomerId, CustomerSegment?, Boolean, UserId, Any?> {
  public override fun invoke(
    id: CustomerId,
    segment: CustomerSegment?,
    hasMultipleSubscribers: Boolean,
    userId: UserId,
  ): Customer = Customer(id, segment, hasMultipleSubscribers, userId)
}
