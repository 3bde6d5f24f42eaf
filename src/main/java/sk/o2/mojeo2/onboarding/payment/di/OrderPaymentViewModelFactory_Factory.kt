/*
 * Dagger Factory for OrderPaymentViewModelFactory; a Dagger component calls its get() to obtain an
 * instance.
 */
package sk.o2.mojeo2.onboarding.payment.di

import dagger.internal.Factory

public class OrderPaymentViewModelFactory_Factory : Factory<OrderPaymentViewModelFactory> {
  override fun `get`(): OrderPaymentViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
