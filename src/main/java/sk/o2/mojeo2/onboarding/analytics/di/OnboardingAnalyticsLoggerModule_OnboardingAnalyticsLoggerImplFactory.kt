/*
 * Constructs OnboardingAnalyticsLoggerImpl from three dependencies: a DispatcherProvider, the
 * Analytics service and the OnboardingStateRepository bound in the graph. Each is pulled from its
 * Provider only when get() runs. OnboardingAnalyticsLoggerModule_OnboardingAnalyticsLoggerFactory
 * takes this type through a Provider to expose it as OnboardingAnalyticsLogger.
 */
package sk.o2.mojeo2.onboarding.analytics.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class OnboardingAnalyticsLoggerModule_OnboardingAnalyticsLoggerImplFactory(
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField public val analyticsProvider: Provider<Analytics>,
  @JvmField public val onboardingStateRepositoryProvider: Provider<OnboardingStateRepository>
) : Factory<OnboardingAnalyticsLoggerImpl> {
  /**
   * Passes the arguments by position in the order the constructor expects: dispatcher, then
   * analytics, then repository. Every call creates a new logger, since this factory caches
   * nothing.
   */
  override fun `get`(): OnboardingAnalyticsLoggerImpl =
      OnboardingAnalyticsLoggerImpl(dispatcherProvider.get(), analyticsProvider.get(),
      onboardingStateRepositoryProvider.get())

  public companion object
}
