/*
 * Builds a CreditProviderImpl for the subscriber scope. It holds a provider for the subscriber ID
 * and one for the DAO, and on each get() it takes a value from both and passes them to a new
 * instance.
 */
package sk.o2.mojeo2.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import sk.o2.services.CreditProvider
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class SubscriberImplModule_CreditProviderFactory(
    subscriberIdFactory: InstanceFactory<*>,
    subscriberDaoFactory: SubscriberAppModule_SubscriberDaoFactory
) : Factory<CreditProvider> {
    private val subscriberDaoFactory: Provider<*>

    private val subscriberIdFactory: Provider<*>

    override fun get(): CreditProvider {
        // Both fields are typed Provider<*>, so each value is cast back here; a value of another
        // type would throw ClassCastException.
        val subscriberDao = subscriberDaoFactory.get() as SubscriberDao
        val subscriberId = subscriberIdFactory.get() as SubscriberId
        return CreditProviderImpl(subscriberDao, subscriberId)
    }

    init {
        this.subscriberDaoFactory = subscriberDaoFactory
        this.subscriberIdFactory = subscriberIdFactory
    }
}
