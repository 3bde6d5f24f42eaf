/*
 * A Dagger Factory for DeliveryAndPaymentMethodsProvider; Dagger obtains the provider by calling
 * get(), and the class holds no state.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import dagger.internal.Factory

public class DeliveryAndPaymentMethodsProvider_Factory : Factory<DeliveryAndPaymentMethodsProvider>
    {
  override fun `get`(): DeliveryAndPaymentMethodsProvider = throw NullPointerException()

  public companion object
}
