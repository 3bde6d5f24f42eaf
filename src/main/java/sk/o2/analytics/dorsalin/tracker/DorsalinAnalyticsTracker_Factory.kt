package sk.o2.analytics.dorsalin.tracker

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.analytics.dorsalin.tracker.di.DorsalinModule_DorsalinFactory
import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfig
import sk.o2.install.InstallIdProvider
import sk.o2.mojeo2.NotificationConfigImpl_Factory
import sk.o2.mojeo2.onboarding.consentverifier.OnboardingBypassableConsentVerifier_Factory
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

/**
 * Supplies DorsalinAnalyticsTracker with its seven dependencies, passed in constructor order.
 */
internal class DorsalinAnalyticsTracker_Factory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val dorsalinProvider: DorsalinModule_DorsalinFactory,
  private val notificationConfigProvider: NotificationConfigImpl_Factory,
  private val subscriberDaoProvider: SubscriberAppModule_SubscriberDaoFactory,
  private val installIdProvider: Provider<InstallIdProvider>,
  private val consentVerifierProvider: OnboardingBypassableConsentVerifier_Factory,
  private val environmentConfigProvider: InstanceFactory<EnvironmentConfig>
) : Factory<DorsalinAnalyticsTracker> {
  /**
   * Each call builds a new tracker. Dorsalin, the notification config, the subscriber DAO and the
   * consent verifier are also built fresh, because their providers are factories. The environment
   * config is the same instance every time.
   */
  public override fun `get`(): DorsalinAnalyticsTracker = DorsalinAnalyticsTracker(dispatcherProvider.get(),
      dorsalinProvider.get(), notificationConfigProvider.get(), subscriberDaoProvider.get(),
      installIdProvider.get(), consentVerifierProvider.get(), environmentConfigProvider.get())

  public companion object
}
