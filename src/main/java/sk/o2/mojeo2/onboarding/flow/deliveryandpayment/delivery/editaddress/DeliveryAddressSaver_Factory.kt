/*
 * A Dagger Factory for DeliveryAddressSaver; get() is its single method, and the class has no
 * state.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import dagger.internal.Factory

public class DeliveryAddressSaver_Factory : Factory<DeliveryAddressSaver> {
  override fun `get`(): DeliveryAddressSaver = throw NullPointerException()

  public companion object
}
