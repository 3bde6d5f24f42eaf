/*
 * Supplies the FirebaseAnalytics abstraction to Dagger: each get() first reads the environment
 * config, then wraps the Firebase SDK analytics instance for the injected Context in a new
 * RealFirebaseAnalytics.
 */
package sk.o2.analytics.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.analytics.FirebaseAnalytics
import sk.o2.analytics.RealFirebaseAnalytics
import sk.o2.base.EnvironmentConfig

class FirebaseAnalyticsTrackerModule_FirebaseAnalyticsFactory(
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
  contextProvider: InstanceFactory<Context>,
) : Factory<FirebaseAnalytics> {
  @JvmField val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider
  @JvmField val contextProvider: Provider<Context> = contextProvider

  override fun get(): FirebaseAnalytics {
    // The environment config is resolved but not needed to build the instance.
    environmentConfigProvider.get()
    // A new wrapper is made on every call, while the Firebase SDK's getInstance returns its
    // process-wide singleton.
    return RealFirebaseAnalytics(
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(contextProvider.get()))
  }

  companion object
}
