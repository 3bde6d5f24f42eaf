/*
 * Implements Dagger's Factory contract for EntrepreneurEditDetailsViewModel, so a component can
 * request that view model through get.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsViewModel

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class EntrepreneurEditDetailsControllerModule_EntrepreneurEditDetailsViewModelFactory :
    Factory<EntrepreneurEditDetailsViewModel> {
  // No provision backs this factory, so every request fails.
  override fun get(): EntrepreneurEditDetailsViewModel =
      throw NullPointerException()

  /**
   * An empty companion that keeps no shared INSTANCE, unlike factories that have no dependencies.
   */
  public companion object
}
