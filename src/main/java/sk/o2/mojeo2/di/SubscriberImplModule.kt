/*
 * Dagger module contributed to the subscriber scope. It supplies CreditProvider as a new
 * CreditProviderImpl built from the scope's SubscriberDao and SubscriberId.
 */
package sk.o2.mojeo2.di

import com.squareup.anvil.annotations.ContributesTo

import dagger.Provides

import sk.o2.base.di.SubscriberScope
import sk.o2.services.CreditProvider
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId

@ContributesTo(SubscriberScope::class)
@dagger.Module
class SubscriberImplModule {

    @Provides
    fun creditProvider(
        subscriberDao: SubscriberDao,
        subscriberId: SubscriberId
    ): CreditProvider = CreditProviderImpl(subscriberDao, subscriberId)
}
