/*
 * A Dagger Factory for DeliveryAddressConfirmer; Dagger requests instances through get(), and the
 * class keeps no state.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address

import dagger.internal.Factory

public class DeliveryAddressConfirmer_Factory : Factory<DeliveryAddressConfirmer> {
  override fun `get`(): DeliveryAddressConfirmer = throw NullPointerException()

  public companion object
}
