package sk.o2.mojeo2.subscriber.di

import dagger.Module
import dagger.Provides
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.base.EnvironmentConfig
import sk.o2.complex.LoadedSubscriberMapper
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscriber.BaseSubscriberQueriesImpl
import sk.o2.mojeo2.subscriber.LoadedSubscriberMapperImpl
import sk.o2.mojeo2.subscriber.db.SubscriberQueries
import sk.o2.subscriber.BaseSubscriberQueries

/**
 * Object module contributed to the app scope, so these bindings are available app-wide.
 */
@ContributesTo(AppScope::class)
@Module
object SubscriberAppModule {
    /**
     * Returned as a star projection, so consumers see only BaseSubscriberQueries and never the
     * implementation's type argument.
     */
    @Provides
    fun baseSubscriberQueries(
        dispatcherProvider: DispatcherProvider,
        subscriberQueries: SubscriberQueries
    ): BaseSubscriberQueries<*> = BaseSubscriberQueriesImpl(dispatcherProvider, subscriberQueries)

    @Provides
    fun loadedSubscriberMapper(environmentConfig: EnvironmentConfig): LoadedSubscriberMapper =
        LoadedSubscriberMapperImpl(environmentConfig)
}
