package sk.o2.mojeo2.onboarding.flow.portin.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionSelector

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
/**
 * Dagger Factory contract: each get() call is one separate request for the selector.
 */
public class PortInTransactionModule_PortInTransactionSelectorFactory :
    Factory<PortInTransactionSelector> {
  // No provision backs this factory, so every request fails.
  override fun get(): PortInTransactionSelector = throw NullPointerException()

  public companion object
}
