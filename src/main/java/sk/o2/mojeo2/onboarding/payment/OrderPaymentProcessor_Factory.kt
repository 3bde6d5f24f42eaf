/*
 * Dagger Factory for OrderPaymentProcessor; a component calls its get() to obtain one.
 */
package sk.o2.mojeo2.onboarding.payment

import dagger.internal.Factory

public class OrderPaymentProcessor_Factory : Factory<OrderPaymentProcessor> {
  override fun `get`(): OrderPaymentProcessor {
    throw NullPointerException()
  }

  public companion object
}
