/*
 * A Factory for OrderDetailPaymentProcessor whose get() never returns; every call throws
 * NullPointerException.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import dagger.internal.Factory

public class OrderDetailPaymentProcessor_Factory : Factory<OrderDetailPaymentProcessor> {
  // This factory cannot create instances.
  override fun get(): OrderDetailPaymentProcessor = throw NullPointerException()

  public companion object
}
