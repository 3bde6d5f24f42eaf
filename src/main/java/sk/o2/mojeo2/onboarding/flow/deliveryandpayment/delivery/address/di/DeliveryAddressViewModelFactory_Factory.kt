/*
 * A Dagger Factory for DeliveryAddressViewModelFactory, which Dagger reads through get(). The
 * class keeps no fields.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.di

import dagger.internal.Factory

public class DeliveryAddressViewModelFactory_Factory : Factory<DeliveryAddressViewModelFactory> {
  override fun `get`(): DeliveryAddressViewModelFactory = throw NullPointerException()

  public companion object
}
