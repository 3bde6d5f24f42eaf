/*
 * A Factory for OrderDetailEsimPurchaseActivator whose get() never returns an activator; every
 * call throws NullPointerException.
 */
package sk.o2.mojeo2.trackedorder

import dagger.internal.Factory

public class OrderDetailEsimPurchaseActivator_Factory : Factory<OrderDetailEsimPurchaseActivator> {
  // This factory cannot create instances.
  override fun get(): OrderDetailEsimPurchaseActivator = throw NullPointerException()

  public companion object
}
