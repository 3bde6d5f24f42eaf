/*
 * Provides an Analytics.Tracker backed by DynatraceAnalyticsTracker, which is built from the
 * dispatcher provider, the Dynatrace client, subscriber data, the install ID and app visibility.
 */
package sk.o2.analytics.dynatrace.di

import dagger.Module
import dagger.Provides
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.analytics.Analytics
import sk.o2.analytics.dynatrace.DynatraceAnalyticsTracker
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.dynatrace.Dynatrace
import sk.o2.install.InstallIdProvider
import sk.o2.subscriber.SubscriberDao
import sk.o2.sync.AppVisibilityManager

/**
 * Contributed to AppScope, so this binding joins that graph without being listed there by hand.
 */
@Module
@ContributesTo(AppScope::class)
object DynatraceAnalyticsTrackerModule {

    /**
     * Has no scope annotation, so each request may build a new tracker instance.
     */
    @Provides
    fun dynatraceAnalyticsTracker(
        dispatcherProvider: DispatcherProvider,
        dynatrace: Dynatrace,
        subscriberDao: SubscriberDao,
        installIdProvider: InstallIdProvider,
        appVisibilityManager: AppVisibilityManager,
    ): Analytics.Tracker =
        DynatraceAnalyticsTracker(
            dispatcherProvider,
            dynatrace,
            subscriberDao,
            installIdProvider,
            appVisibilityManager,
        )
}
