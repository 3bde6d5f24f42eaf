/*
 * Supplies the app-wide BaseSubscriberQueries binding by wrapping the generated SubscriberQueries
 * in BaseSubscriberQueriesImpl together with a DispatcherProvider. The annotations register the
 * same object with both Dagger and Metro in the app scope.
 */
package sk.o2.mojeo2.subscriber.di

import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscriber.BaseSubscriberQueriesImpl
import sk.o2.mojeo2.subscriber.db.SubscriberQueries
import sk.o2.subscriber.BaseSubscriberQueries

@BindingContainer
@ContributesTo(AppScope::class)
@Module
object SubscriberAppModule {
    /**
     * The star type argument keeps the row type out of the declared binding.
     */
    @Provides
    fun baseSubscriberQueries(
        dispatcherProvider: DispatcherProvider,
        subscriberQueries: SubscriberQueries
    ): BaseSubscriberQueries<*> = BaseSubscriberQueriesImpl(dispatcherProvider, subscriberQueries)
}
