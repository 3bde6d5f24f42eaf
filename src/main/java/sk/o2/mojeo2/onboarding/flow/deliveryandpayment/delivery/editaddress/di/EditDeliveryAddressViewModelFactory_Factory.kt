/*
 * A Dagger Factory for EditDeliveryAddressViewModelFactory, which Dagger obtains through get().
 * The class keeps no fields.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.di

import dagger.internal.Factory

public class EditDeliveryAddressViewModelFactory_Factory :
    Factory<EditDeliveryAddressViewModelFactory> {
  override fun `get`(): EditDeliveryAddressViewModelFactory = throw NullPointerException()

  public companion object
}
