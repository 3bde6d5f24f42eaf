/*
 * Supplies app-scope bindings. One provider adds the subscriber refresh processor to the set of
 * push processor entries. The other builds the UserCustomerSubscribersMapper by wrapping the
 * injected LoadedSubscriberMapper in a SubscribersMapper.
 */
package sk.o2.complex.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.complex.LoadedSubscriberMapper
import sk.o2.complex.SubscriberRefreshPushMessageProcessor
import sk.o2.complex.SubscribersMapper
import sk.o2.complex.UserCustomerSubscribersMapper
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.push.router.processor.SubscriberRefreshMessage

@dagger.Module
@ContributesTo(AppScope::class)
interface ComplexAppModule {

    /**
     * Routes subscriber refresh pushes to their processor.
     */
    @Provides
    @IntoSet
    fun subscriberRefreshPushMessageProcessor(
        processor: SubscriberRefreshPushMessageProcessor,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(SubscriberRefreshMessage::class, processor)

    /**
     * The provider has no scope annotation, so each injection builds a new mapper chain.
     */
    @Provides
    fun userAndSubscribersMapper(msisdnMapper: LoadedSubscriberMapper): UserCustomerSubscribersMapper =
            UserCustomerSubscribersMapper(SubscribersMapper(msisdnMapper))

}
