/*
 * A Dagger Factory for DeliveryMethodConfirmer; get() is its single method, and it holds no
 * fields.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import dagger.internal.Factory

public class DeliveryMethodConfirmer_Factory : Factory<DeliveryMethodConfirmer> {
  override fun `get`(): DeliveryMethodConfirmer = throw NullPointerException()

  public companion object
}
