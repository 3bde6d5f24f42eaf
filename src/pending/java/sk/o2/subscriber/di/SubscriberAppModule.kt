package sk.o2.subscriber.di

import dagger.Module
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.subscriber.BaseSubscriberQueries
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberDaoImpl

@ContributesTo(Unit::class)
@Module
class SubscriberAppModule {

    companion object {

        /**
         * Binds SubscriberDao to SubscriberDaoImpl, backed by the injected BaseSubscriberQueries.
         */
        @Provides
        fun SubscriberDao(
            queries: BaseSubscriberQueries,
        ): SubscriberDao {
            return SubscriberDaoImpl(queries)
        }
    }
}
