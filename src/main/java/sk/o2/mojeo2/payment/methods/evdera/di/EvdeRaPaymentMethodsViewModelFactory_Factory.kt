package sk.o2.mojeo2.payment.methods.evdera.di

import dagger.internal.Factory

/**
 * This factory takes no constructor dependencies, so nothing from the graph reaches get().
 */
public class EvdeRaPaymentMethodsViewModelFactory_Factory : Factory<EvdeRaPaymentMethodsViewModelFactory> {
  // Always throws; this factory creates no instance.
  override fun `get`(): EvdeRaPaymentMethodsViewModelFactory =
      throw NullPointerException()

  public companion object
}
