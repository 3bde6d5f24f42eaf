package sk.o2.mojeo2.payment.creditselection.di

import dagger.internal.Factory

/**
 * This factory takes no constructor dependencies, so nothing from the graph reaches get().
 */
public class CreditSelectionViewModelFactory_Factory : Factory<CreditSelectionViewModelFactory> {
  // Always throws; this factory creates no instance.
  override fun `get`(): CreditSelectionViewModelFactory =
      throw NullPointerException()

  public companion object
}
