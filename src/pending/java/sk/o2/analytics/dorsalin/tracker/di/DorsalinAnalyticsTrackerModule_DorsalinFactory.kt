/*
 * Dagger factory that picks the Dorsalin implementation from EnvironmentConfig's analytics switch
 * and exposes one shared factory instance.
 */
package sk.o2.analytics.dorsalin.tracker.di

import dagger.internal.Factory
import sk.o2.analytics.dorsalin.tracker.DisabledDorsalin
import sk.o2.analytics.dorsalin.tracker.Dorsalin
import sk.o2.analytics.dorsalin.tracker.RealDorsalin
import sk.o2.base.EnvironmentConfig

class DorsalinAnalyticsTrackerModule_DorsalinFactory : Factory<Dorsalin> {
  override fun get(): Dorsalin =
      if (!EnvironmentConfig.isAnalyticsDisabled()) {
        RealDorsalin()
      } else {
        DisabledDorsalin()
      }

  companion object {
    /**
     * JvmField exposes INSTANCE to Java callers as a plain static field.
     */
    @JvmField
    val INSTANCE: DorsalinAnalyticsTrackerModule_DorsalinFactory =
        DorsalinAnalyticsTrackerModule_DorsalinFactory()
  }
}
