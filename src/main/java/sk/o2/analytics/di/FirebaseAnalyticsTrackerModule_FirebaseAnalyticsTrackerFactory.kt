/*
 * Supplies Analytics.Tracker instances through Dagger's Factory. Each get call asks five providers
 * for a DispatcherProvider, SubscriberDao, AppVisibilityManager, BypassableConsentVerifier and
 * FirebaseAnalytics, then passes them to a new FirebaseAnalyticsTracker. Two constructor arguments
 * arrive as concrete generated factory types and are stored only through Provider fields, so get
 * reads every dependency the same way.
 */
package sk.o2.analytics.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.analytics.Analytics
import sk.o2.analytics.FirebaseAnalytics
import sk.o2.analytics.FirebaseAnalyticsTracker
import sk.o2.base.DispatcherProvider
import sk.o2.consent.BypassableConsentVerifier
import sk.o2.mojeo2.onboarding.consentverifier.OnboardingBypassableConsentVerifier_Factory
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.sync.AppVisibilityManager

internal class FirebaseAnalyticsTrackerModule_FirebaseAnalyticsTrackerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  subscriberDao: SubscriberAppModule_SubscriberDaoFactory,
  appVisibilityManager: Provider<AppVisibilityManager>,
  consentVerifier: OnboardingBypassableConsentVerifier_Factory,
  private val analyticsProvider: FirebaseAnalyticsTrackerModule_FirebaseAnalyticsFactory,
) : Factory<Analytics.Tracker> {
  /**
   * The SubscriberAppModule_SubscriberDaoFactory passed in is kept only through the Provider
   * interface, like the consent verifier below.
   */
  private val subscriberDaoProvider: Provider<out SubscriberDao> = subscriberDao

  private val appVisibilityManagerProvider: Provider<AppVisibilityManager> = appVisibilityManager

  private val consentVerifierProvider: Provider<out BypassableConsentVerifier> = consentVerifier

  /**
   * Nothing is cached here: every call resolves each dependency again and builds a new tracker.
   * Analytics is passed second in the constructor call, although it is resolved last.
   */
  public override fun get(): Analytics.Tracker {
    val dispatcherProvider: DispatcherProvider = this.dispatcherProvider.get()
    val subscriberDao: SubscriberDao = subscriberDaoProvider.get()
    val appVisibilityManager: AppVisibilityManager = appVisibilityManagerProvider.get()
    val consentVerifier: BypassableConsentVerifier = consentVerifierProvider.get()
    val analytics: FirebaseAnalytics = analyticsProvider.get()
    return FirebaseAnalyticsTracker(
        dispatcherProvider,
        analytics,
        subscriberDao,
        appVisibilityManager,
        consentVerifier
    )
  }

  public companion object
}
