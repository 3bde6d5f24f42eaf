package sk.o2.complex.di

import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.complex.LoadedSubscriberMapper
import sk.o2.complex.SubscribersMapper
import sk.o2.complex.UserCustomerSubscribersMapper
import sk.o2.push.router.processor.PushMessageProcessorEntry

/**
 * These bindings are contributed to AppScope.
 */
@Module
@ContributesTo(AppScope::class)
class ComplexAppModule {

    // Resolving this entry always fails.
    @Provides
    fun SubscriberRefreshPushMessageProcessor(): PushMessageProcessorEntry<*> = throw NullPointerException()

    /**
     * Wraps the mappers: LoadedSubscriberMapper inside SubscribersMapper, inside
     * UserCustomerSubscribersMapper, built fresh in each call.
     */
    @Provides
    fun UserAndSubscribersMapper(msisdnMapper: LoadedSubscriberMapper): UserCustomerSubscribersMapper =
            UserCustomerSubscribersMapper(SubscribersMapper(msisdnMapper))

}
