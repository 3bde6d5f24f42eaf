package sk.o2.mojeo2.ratedevents.di

import androidx.compose.runtime.internal.StabilityInferred

import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.clock.RealClock
import sk.o2.config.ConfigDao
import sk.o2.contacts.ContactsManager
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.ratedevents.data.RatedEventsRepository
import sk.o2.mojeo2.ratedevents.search.RatedEventsSearch
import sk.o2.mojeo2.ratedevents.search.RatedEventsSearch_Factory
import sk.o2.permissions.PermissionResolver
import sk.o2.subscriber.SubscriberRepository

@StabilityInferred(parameters = 0)
public class RatedEventsSearchFactory_Impl(@JvmField public val delegateFactory: RatedEventsSearch_Factory) :
    RatedEventsSearchFactory {
    /**
     * Each call builds a new search and reads every provider again, so an unscoped dependency is
     * new on each call.
     */
    public override fun create(filter: RatedEventsSearchFilter): RatedEventsSearch {
        val factory = delegateFactory
        val dispatcherProvider: DispatcherProvider = factory.dispatcherProvider.get()
        val configDao: ConfigDao = factory.configDaoProvider.get()
        val subscriberRepository: SubscriberRepository = factory.subscriberRepositoryProvider.get()
        val permissionResolver: PermissionResolver = factory.permissionResolverProvider.get()
        // The clock is always a new RealClock, not taken from a provider, so injection cannot swap
        // it.
        val clock = RealClock()
        val contactsManager: ContactsManager = factory.contactsManagerProvider.get()
        val ratedEventsRepository: RatedEventsRepository = factory.ratedEventsRepositoryProvider.get()
        val analytics: Analytics = factory.analyticsProvider.get()
        return RatedEventsSearch(dispatcherProvider, filter, configDao, subscriberRepository,
                permissionResolver, clock, contactsManager, ratedEventsRepository, analytics)
    }

    public companion object
}
