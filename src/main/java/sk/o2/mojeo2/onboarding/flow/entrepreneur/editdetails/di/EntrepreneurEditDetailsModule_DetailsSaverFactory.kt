/*
 * Implements Dagger's Factory contract for EntrepreneurDetailsSaver, so a component can request
 * the saver through get.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurDetailsSaver

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class EntrepreneurEditDetailsModule_DetailsSaverFactory :
    Factory<EntrepreneurDetailsSaver> {
  // No provision backs this factory, so every request fails.
  override fun get(): EntrepreneurDetailsSaver = throw NullPointerException()

  /**
   * An empty companion that holds no shared factory instance.
   */
  public companion object
}
