/*
 * Dagger Factory for FailedPaymentViewModelFactory; a Dagger component calls its get() whenever it
 * needs an instance.
 */
package sk.o2.mojeo2.onboarding.payment.failedpayment.di

import dagger.internal.Factory

public class FailedPaymentViewModelFactory_Factory : Factory<FailedPaymentViewModelFactory> {
  override fun `get`(): FailedPaymentViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
