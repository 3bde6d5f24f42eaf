/*
 * Implements RatedEventsSearchFactory by holding providers for eight dependencies. On each create
 * call it resolves all eight and combines them with the caller's filter to build a new
 * RatedEventsSearch. The filter is the only per-call input. Every other argument comes from the
 * providers at call time, so each search receives whatever instances those providers return then.
 */
package sk.o2.mojeo2.ratedevents.di

import androidx.compose.runtime.internal.StabilityInferred

import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.config.ConfigDao
import sk.o2.contacts.ContactsManager
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.ratedevents.data.RatedEventsRepository
import sk.o2.mojeo2.ratedevents.search.RatedEventsSearch
import dagger.internal.Provider
import sk.o2.permissions.PermissionResolver
import sk.o2.subscriber.SubscriberRepository

@StabilityInferred(parameters = 0)
public class RatedEventsSearchFactory_Impl(
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val configDaoProvider: Provider<ConfigDao>,
    private val subscriberRepositoryProvider: Provider<SubscriberRepository>,
    private val permissionResolverProvider: Provider<PermissionResolver>,
    private val clockProvider: Provider<Clock>,
    private val contactsManagerProvider: Provider<ContactsManager>,
    private val ratedEventsRepositoryProvider: Provider<RatedEventsRepository>,
    private val analyticsProvider: Provider<Analytics>,
) :
    RatedEventsSearchFactory {
    /**
     * A null filter is passed straight through without any default applied here; how a null filter
     * behaves is decided inside RatedEventsSearch.
     */
    public override fun create(filter: RatedEventsSearchFilter?): RatedEventsSearch {
        // Every provider is resolved on each create call, so this factory caches no dependency
        // between searches.
        val dispatcherProvider: DispatcherProvider = dispatcherProvider.get()
        val configDao: ConfigDao = configDaoProvider.get()
        val subscriberRepository: SubscriberRepository = subscriberRepositoryProvider.get()
        val permissionResolver: PermissionResolver = permissionResolverProvider.get()
        val clock: Clock = clockProvider.get()
        val contactsManager: ContactsManager = contactsManagerProvider.get()
        val ratedEventsRepository: RatedEventsRepository = ratedEventsRepositoryProvider.get()
        val analytics: Analytics = analyticsProvider.get()
        // Arguments follow the RatedEventsSearch constructor order, with the filter second,
        // between the dispatcher provider and the config DAO. Because all nine parameter types
        // differ, a misplaced argument fails type checking instead of silently swapping values.
        return RatedEventsSearch(dispatcherProvider, filter, configDao, subscriberRepository,
                permissionResolver, clock, contactsManager, ratedEventsRepository, analytics)
    }

    public companion object
}
