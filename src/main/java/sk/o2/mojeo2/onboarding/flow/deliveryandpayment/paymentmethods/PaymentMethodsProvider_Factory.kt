/*
 * A Dagger Factory for PaymentMethodsProvider; get() is its single method, and the class has no
 * fields.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import dagger.internal.Factory

public class PaymentMethodsProvider_Factory : Factory<PaymentMethodsProvider> {
  override fun `get`(): PaymentMethodsProvider = throw NullPointerException()

  public companion object
}
