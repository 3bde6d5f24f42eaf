/*
 * Each get() builds a new Analytics around the set of Analytics.Tracker values that the SetFactory
 * returns at that moment.
 */
package sk.o2.analytics.di

import dagger.internal.Factory
import dagger.internal.SetFactory
import sk.o2.analytics.Analytics

class AnalyticsModule_AnalyticsFactory(
  @JvmField val trackers: SetFactory<Analytics.Tracker>,
) : Factory<Analytics> {
  override fun get(): Analytics = Analytics(trackers.get())

  companion object
}
