/*
 * Dagger Factory for OrderPaymentProvider; a component calls its get() to obtain one.
 */
package sk.o2.mojeo2.onboarding.payment

import dagger.internal.Factory

public class OrderPaymentProvider_Factory : Factory<OrderPaymentProvider> {
  override fun `get`(): OrderPaymentProvider {
    throw NullPointerException()
  }

  public companion object
}
