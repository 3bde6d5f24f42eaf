/*
 * Supplies OnboardingAnalyticsLogger by returning whatever the OnboardingAnalyticsLoggerImpl
 * provider yields. If that provider returns a shared instance, the interface and the
 * implementation resolve to the same object. If it returns fresh instances, each get() here gets a
 * new one.
 */
package sk.o2.mojeo2.onboarding.analytics.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class OnboardingAnalyticsLoggerModule_OnboardingAnalyticsLoggerFactory(
  @JvmField public val loggerImplProvider: Provider<OnboardingAnalyticsLoggerImpl>
) : Factory<OnboardingAnalyticsLogger> {
  /**
   * Returns the implementation as its OnboardingAnalyticsLogger type with no wrapping or copying.
   */
  override fun `get`(): OnboardingAnalyticsLogger = loggerImplProvider.get()

  public companion object
}
