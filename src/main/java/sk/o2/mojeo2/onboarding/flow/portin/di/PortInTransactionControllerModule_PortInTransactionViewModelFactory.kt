/*
 * Implements Dagger's Factory contract for PortInTransactionViewModel, so a component can request
 * the view model through get.
 */
package sk.o2.mojeo2.onboarding.flow.portin.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionViewModel

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class PortInTransactionControllerModule_PortInTransactionViewModelFactory :
    Factory<PortInTransactionViewModel> {
  // No provision backs this factory, so every request fails.
  override fun get(): PortInTransactionViewModel = throw NullPointerException()

  /**
   * An empty companion that holds no shared factory instance.
   */
  public companion object
}
