/*
 * A Dagger Factory for DeliveryMethodsViewModelFactory, which Dagger reads through get(). The
 * class keeps no fields.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.di

import dagger.internal.Factory

public class DeliveryMethodsViewModelFactory_Factory : Factory<DeliveryMethodsViewModelFactory> {
  override fun `get`(): DeliveryMethodsViewModelFactory = throw NullPointerException()

  public companion object
}
