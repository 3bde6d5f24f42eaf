package sk.o2.analytics.dorsalin.tracker.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.analytics.Analytics
import sk.o2.analytics.dorsalin.tracker.DorsalinAnalyticsTracker
import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfig
import sk.o2.install.InstallIdProvider
import sk.o2.mojeo2.NotificationConfigImpl_Factory
import sk.o2.mojeo2.onboarding.consentverifier.OnboardingBypassableConsentVerifier_Factory
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

internal class DorsalinAnalyticsTrackerModule_DorsalinAnalyticsTrackerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val context: InstanceFactory<Context>,
  private val notificationConfig: NotificationConfigImpl_Factory,
  private val subscriberDao: SubscriberAppModule_SubscriberDaoFactory,
  private val installIdProvider: Provider<InstallIdProvider>,
  private val consentVerifier: OnboardingBypassableConsentVerifier_Factory,
  private val environmentConfig: InstanceFactory<EnvironmentConfig>
) : Factory<Analytics.Tracker> {
  /**
   * Builds a new tracker on every call. The Dorsalin instance comes from DorsalinModule's factory,
   * which builds a new one each time. Arguments are positional and must follow the
   * order of the DorsalinAnalyticsTracker constructor.
   */
  override fun get(): Analytics.Tracker =
      DorsalinAnalyticsTracker(dispatcherProvider.get(),
      DorsalinModule_DorsalinFactory(context, environmentConfig).get(), notificationConfig.get(),
      subscriberDao.get(), installIdProvider.get(), consentVerifier.get(), environmentConfig.get())

  companion object
}
