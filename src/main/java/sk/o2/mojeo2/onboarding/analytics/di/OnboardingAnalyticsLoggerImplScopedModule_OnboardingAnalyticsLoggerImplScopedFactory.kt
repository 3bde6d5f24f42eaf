/*
 * Implements Dagger's Factory for a Scoped value named after OnboardingAnalyticsLoggerImpl, with
 * no injected dependencies and an empty companion object.
 */
package sk.o2.mojeo2.onboarding.analytics.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class OnboardingAnalyticsLoggerImplScopedModule_OnboardingAnalyticsLoggerImplScopedFactory :
    Factory<Scoped> {
  override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}
