/*
 * A Dagger Factory for PaymentMethodConfirmer; get() is its single method, and it holds no state.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import dagger.internal.Factory

public class PaymentMethodConfirmer_Factory : Factory<PaymentMethodConfirmer> {
  override fun `get`(): PaymentMethodConfirmer = throw NullPointerException()

  public companion object
}
