package sk.o2.analytics.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Multibinds
import dev.zacsweers.metro.Provides

import sk.o2.analytics.Analytics

/**
 * Unscoped, so each injection builds a new Analytics over the contributed tracker set.
 */
@ContributesTo(AppScope::class)
interface AnalyticsBinding {
    @Multibinds(allowEmpty = true)
    fun trackers(): Set<Analytics.Tracker>

    @Provides
    fun provideAnalytics(trackers: Set<Analytics.Tracker>): Analytics =
        Analytics(trackers)
}
