package sk.o2.mojeo2.payment.result.evdera.di

import dagger.internal.Factory

/**
 * This factory takes no constructor dependencies, so nothing from the graph reaches get().
 */
public class EvdeRaPaymentResultViewModelFactory_Factory : Factory<EvdeRaPaymentResultViewModelFactory> {
  // Always throws; this factory creates no instance.
  override fun `get`(): EvdeRaPaymentResultViewModelFactory =
      throw NullPointerException()

  public companion object
}
