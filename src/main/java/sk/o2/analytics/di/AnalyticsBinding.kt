package sk.o2.analytics.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Multibinds
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

import sk.o2.analytics.Analytics
import sk.o2.scoped.Scoped

/**
 * One Analytics over the contributed tracker set; it joins the app's scoped instances, so the
 * trackers are set up with the app graph.
 */
@ContributesTo(AppScope::class)
interface AnalyticsBinding {
    @Multibinds(allowEmpty = true)
    fun trackers(): Set<Analytics.Tracker>

    @Provides
    @SingleIn(AppScope::class)
    fun provideAnalytics(trackers: Set<Analytics.Tracker>): Analytics =
        Analytics(trackers)

    @Provides
    @IntoSet
    fun analyticsScoped(analytics: Analytics): Scoped = analytics
}
