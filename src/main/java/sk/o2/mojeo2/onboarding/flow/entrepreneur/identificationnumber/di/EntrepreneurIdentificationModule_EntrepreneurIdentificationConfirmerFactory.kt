/*
 * Implements Dagger's Factory contract for EntrepreneurIdentificationNumberConfirmer, so a
 * component asks this class for the confirmer by calling get.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberConfirmer

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class EntrepreneurIdentificationModule_EntrepreneurIdentificationConfirmerFactory :
    Factory<EntrepreneurIdentificationNumberConfirmer> {
  // No provision backs this factory, so every request fails.
  override fun get(): EntrepreneurIdentificationNumberConfirmer =
      throw NullPointerException()

  /**
   * An empty companion that keeps no shared INSTANCE field for callers to reuse.
   */
  public companion object
}
