/*
 * Supplies the NboRepository for a subscriber's graph by nesting the shared NBO repository inside
 * the app-specific one. Both layers receive the same API client, DAO, subscriber ID and dispatcher
 * provider, so they work on one store for one subscriber; only the outer layer gets the clock.
 */
package sk.o2.mojeo2.nbo.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import kotlin.time.Clock
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.nbo.NboDao
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.nbo.NboApiClient
import sk.o2.nbo.NboRepositoryImpl
import sk.o2.push.simulated.SimulatedPushSender
import sk.o2.subscriber.SubscriberId

@BindingContainer
@ContributesTo(SubscriberScope::class)
object Mo2NboModule {

    /**
     * Has no scope annotation, so each injection request builds a new pair of repositories rather
     * than reusing one.
     */
    @Provides
    fun nboRepository(
        apiClient: NboApiClient,
        simulatedPushSender: SimulatedPushSender,
        nboDao: NboDao,
        subscriberId: SubscriberId,
        clock: Clock,
        dispatcherProvider: DispatcherProvider,
    ): NboRepository {
        // The app-specific repository wraps the shared NBO repository implementation
        return sk.o2.mojeo2.nbo.NboRepositoryImpl(
            coreRepository = NboRepositoryImpl(
                apiClient = apiClient,
                nboDao = nboDao,
                subscriberId = subscriberId,
                simulatedPushSender = simulatedPushSender,
                dispatcherProvider = dispatcherProvider,
            ),
            apiClient = apiClient,
            clock = clock,
            dao = nboDao,
            subscriberId = subscriberId,
            dispatcherProvider = dispatcherProvider,
        )
    }
}
