package sk.o2.mojeo2.payment.methods.credit.di

import dagger.internal.Factory

/**
 * This factory takes no constructor dependencies, so nothing from the graph reaches get().
 */
public class CreditPaymentMethodsViewModelFactory_Factory : Factory<CreditPaymentMethodsViewModelFactory> {
  // Always throws; this factory creates no instance.
  override fun `get`(): CreditPaymentMethodsViewModelFactory =
      throw NullPointerException()

  public companion object
}
