/*
 * A Factory for OrderDetailRepository whose get() always throws NullPointerException rather than
 * returning a repository.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import dagger.internal.Factory

public class OrderDetailRepository_Factory : Factory<OrderDetailRepository> {
  // This factory cannot create instances.
  override fun get(): OrderDetailRepository = throw NullPointerException()

  public companion object
}
