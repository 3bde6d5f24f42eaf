/*
 * An internal Dagger Factory for DeliveryAndPaymentMethodConfirmer, read through get(), with no
 * fields of its own.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment

import dagger.internal.Factory

internal class DeliveryAndPaymentMethodConfirmer_Factory : Factory<DeliveryAndPaymentMethodConfirmer>
    {
  override fun `get`(): DeliveryAndPaymentMethodConfirmer = throw NullPointerException()

  public companion object
}
