/*
 * Builds FirebaseAnalyticsTracker for Dagger. Two plain providers and three concrete factories
 * come in through the constructor and are exposed as fields; each get() asks every one of them
 * once, in parameter order, and hands the results to a new tracker, so nothing is cached. Because
 * the FirebaseAnalytics factory also makes a new RealFirebaseAnalytics on each call, every tracker
 * holds its own wrapper.
 */
package sk.o2.analytics

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.analytics.di.FirebaseAnalyticsTrackerModule_FirebaseAnalyticsFactory
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.onboarding.consentverifier.OnboardingBypassableConsentVerifier_Factory
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.sync.AppVisibilityManager

internal class FirebaseAnalyticsTracker_Factory(
  dispatcherProvider: Provider<DispatcherProvider>,
  firebaseAnalyticsProvider: FirebaseAnalyticsTrackerModule_FirebaseAnalyticsFactory,
  subscriberDaoProvider: SubscriberAppModule_SubscriberDaoFactory,
  appVisibilityManagerProvider: Provider<AppVisibilityManager>,
  bypassableConsentVerifierProvider: OnboardingBypassableConsentVerifier_Factory,
) : Factory<FirebaseAnalyticsTracker> {
  @JvmField val dispatcherProvider: Provider<DispatcherProvider> = dispatcherProvider
  @JvmField val firebaseAnalyticsProvider: Provider<FirebaseAnalytics> = firebaseAnalyticsProvider
  @JvmField val subscriberDaoProvider: Provider<SubscriberDao> = subscriberDaoProvider
  @JvmField val appVisibilityManagerProvider: Provider<AppVisibilityManager> = appVisibilityManagerProvider
  /**
   * Kept as the concrete factory type, while the other factory arguments are widened to Provider
   * fields.
   */
  @JvmField val bypassableConsentVerifierProvider: OnboardingBypassableConsentVerifier_Factory =
      bypassableConsentVerifierProvider

  override fun get(): FirebaseAnalyticsTracker =
      FirebaseAnalyticsTracker(dispatcherProvider.get(), firebaseAnalyticsProvider.get(),
      subscriberDaoProvider.get(), appVisibilityManagerProvider.get(),
      bypassableConsentVerifierProvider.get())

  companion object
}
