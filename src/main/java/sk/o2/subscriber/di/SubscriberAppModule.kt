/*
 * Supplies the app-scope SubscriberDao binding by wrapping the injected BaseSubscriberQueries in a
 * SubscriberDaoImpl.
 */
package sk.o2.subscriber.di

import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.subscriber.BaseSubscriberQueries
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberDaoImpl

@BindingContainer
@ContributesTo(AppScope::class)
@Module
object SubscriberAppModule {
    /**
     * Unscoped, so every injection gets a new SubscriberDaoImpl.
     */
    @Provides
    fun subscriberDao(
        queries: BaseSubscriberQueries<*>,
    ): SubscriberDao {
        return SubscriberDaoImpl(queries)
    }
}
