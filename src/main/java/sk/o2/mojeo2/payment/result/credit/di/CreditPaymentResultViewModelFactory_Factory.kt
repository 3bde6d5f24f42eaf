package sk.o2.mojeo2.payment.result.credit.di

import dagger.internal.Factory

/**
 * This factory takes no constructor dependencies, so nothing from the graph reaches get().
 */
public class CreditPaymentResultViewModelFactory_Factory : Factory<CreditPaymentResultViewModelFactory> {
  // Always throws; this factory creates no instance.
  override fun `get`(): CreditPaymentResultViewModelFactory =
      throw NullPointerException()

  public companion object
}
