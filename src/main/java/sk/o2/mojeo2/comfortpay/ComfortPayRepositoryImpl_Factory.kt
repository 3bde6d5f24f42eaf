/*
 * Assembles a ComfortPayRepositoryImpl from seven dependencies each time get is called. The
 * constructor takes five of them as concrete factory or InstanceFactory types and stores them in
 * plain Provider fields. The dispatcher and clock providers arrive already typed as Provider. get
 * pulls one value from every provider in constructor order and passes them on positionally.
 */
package sk.o2.mojeo2.comfortpay

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.mojeo2.comfortpay.remote.ComfortPayApiClient
import sk.o2.mojeo2.comfortpay.remote.ComfortPayApiClient_Factory
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.di.MutationModule_ModificationIdGeneratorFactory
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

internal class ComfortPayRepositoryImpl_Factory(
    subscriberIdProvider: InstanceFactory<SubscriberId>,
    apiClientProvider: ComfortPayApiClient_Factory,
    subscriberDaoProvider: SubscriberAppModule_SubscriberDaoFactory,
    comfortPayDaoProvider: ComfortPayDao_Factory,
    modificationIdGeneratorProvider: MutationModule_ModificationIdGeneratorFactory,
    @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
    @JvmField val clockProvider: Provider<Clock>,
) : Factory<ComfortPayRepositoryImpl> {

    /**
     * InstanceFactory hands back the same SubscriberId on every get, so all repositories built
     * here share that id.
     */
    @JvmField
    val subscriberIdProvider: Provider<SubscriberId> = subscriberIdProvider

    @JvmField
    val apiClientProvider: Provider<ComfortPayApiClient> = apiClientProvider

    @JvmField
    val subscriberDaoProvider: Provider<SubscriberDao> = subscriberDaoProvider

    /**
     * ComfortPayDao_Factory constructs a new ComfortPayDao on each call, so each repository gets
     * its own dao instance.
     */
    @JvmField
    val comfortPayDaoProvider: Provider<ComfortPayDao> = comfortPayDaoProvider

    @JvmField
    val modificationIdGeneratorProvider: Provider<MutationIdGenerator> = modificationIdGeneratorProvider

    override fun get(): ComfortPayRepositoryImpl {
        val subscriberId: SubscriberId = subscriberIdProvider.get()
        val apiClient: ComfortPayApiClient = apiClientProvider.get()
        val subscriberDao: SubscriberDao = subscriberDaoProvider.get()
        val comfortPayDao: ComfortPayDao = comfortPayDaoProvider.get()
        val modificationIdGenerator: MutationIdGenerator = modificationIdGeneratorProvider.get()
        val dispatchers: DispatcherProvider = dispatcherProvider.get()
        val clock = clockProvider.get()
        // Arguments are positional, so reordering the constructor's parameters requires reordering
        // these arguments to match.
        return ComfortPayRepositoryImpl(
            subscriberId,
            apiClient,
            subscriberDao,
            comfortPayDao,
            modificationIdGenerator,
            dispatchers,
            clock,
        )
    }

    companion object
}
