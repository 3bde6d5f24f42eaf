/*
 * Builds the Dynatrace-backed Analytics.Tracker for Dagger. Three providers and two concrete
 * factories come in through the constructor and stay as public fields; each get() resolves all
 * five once, in parameter order, and passes them to a new DynatraceAnalyticsTracker, so every call
 * yields a separate tracker.
 */
package sk.o2.analytics.dynatrace.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.analytics.Analytics
import sk.o2.analytics.dynatrace.DynatraceAnalyticsTracker
import sk.o2.base.DispatcherProvider
import sk.o2.dynatrace.Dynatrace
import sk.o2.dynatrace.di.DynatraceModule_DynatraceFactory
import sk.o2.install.InstallIdProvider
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.sync.AppVisibilityManager

class DynatraceAnalyticsTrackerModule_DynatraceAnalyticsTrackerFactory(
    dispatcherProvider: Provider<DispatcherProvider>,
    dynatraceFactory: DynatraceModule_DynatraceFactory,
    subscriberDaoFactory: SubscriberAppModule_SubscriberDaoFactory,
    installIdProvider: Provider<InstallIdProvider>,
    appVisibilityManagerProvider: Provider<AppVisibilityManager>) : Factory<Analytics.Tracker> {

    @JvmField val dispatcherProvider: Provider<DispatcherProvider> = dispatcherProvider
    @JvmField val dynatraceFactory: Provider<Dynatrace> = dynatraceFactory
    /**
     * Unlike dynatraceFactory above, this field keeps its concrete factory type rather than being
     * widened to a Provider.
     */
    @JvmField val subscriberDaoFactory: SubscriberAppModule_SubscriberDaoFactory = subscriberDaoFactory
    @JvmField val installIdProvider: Provider<InstallIdProvider> = installIdProvider
    @JvmField val appVisibilityManagerProvider: Provider<AppVisibilityManager> = appVisibilityManagerProvider

    /**
     * Declared to return the Analytics.Tracker interface, so callers never see the Dynatrace type.
     */
    override fun get(): Analytics.Tracker {
        return DynatraceAnalyticsTracker(
            dispatcherProvider.get(),
            dynatraceFactory.get(),
            subscriberDaoFactory.get(),
            installIdProvider.get(),
            appVisibilityManagerProvider.get()
        )
    }

    companion object
}
