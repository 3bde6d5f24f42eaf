/*
 * Builds the NboRepository in two layers. The inner layer is the imported sk.o2.nbo
 * NboRepositoryImpl, built from the API client, DAO, subscriber id, simulated push sender and
 * dispatchers. The app-level sk.o2.mojeo2.nbo.NboRepositoryImpl wraps it and also receives the
 * clock.
 */
package sk.o2.mojeo2.nbo.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.mojeo2.nbo.NboDao
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.nbo.NboApiClient
import sk.o2.nbo.NboRepositoryImpl
import sk.o2.push.simulated.SimulatedPushSender
import sk.o2.subscriber.SubscriberId

public class Mo2NboModule_NboRepositoryFactory(
  public val nboApiClientProvider: Provider<NboApiClient>,
  public val simulatedPushSenderProvider: Provider<SimulatedPushSender>,
  public val nboDaoProvider: Provider<NboDao>,
  public val subscriberIdProvider: InstanceFactory<SubscriberId>,
  public val clockProvider: Provider<Clock>,
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<NboRepository> {

  public override fun `get`(): NboRepository {
    // Each provider is read once and the values are reused, so the inner and outer repositories
    // share the same client, DAO, subscriber id and dispatcher instances.
    val client: NboApiClient = nboApiClientProvider.get()
    val sender = simulatedPushSenderProvider.get()
    val dao = nboDaoProvider.get()
    val subscriberId = subscriberIdProvider.get()
    val clock = clockProvider.get()
    val dispatchers = dispatcherProvider.get()
    val repository = NboRepositoryImpl(client, dao, subscriberId, sender, dispatchers)
    // The full package name is required because the imported NboRepositoryImpl is a different
    // class with the same simple name.
    return sk.o2.mojeo2.nbo.NboRepositoryImpl(repository, client, dao, subscriberId, clock, dispatchers)
  }

  public companion object
}
