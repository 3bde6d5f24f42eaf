package sk.o2.mojeo2.subscriber.di

import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.base.EnvironmentConfig
import sk.o2.complex.LoadedSubscriberMapper
import sk.o2.mojeo2.subscriber.LoadedSubscriberMapperImpl

/**
 * The mapper binding of SubscriberAppModule, kept apart because it needs the complex types.
 */
@BindingContainer
@ContributesTo(AppScope::class)
@Module
object LoadedSubscriberMapperModule {
    @Provides
    fun loadedSubscriberMapper(environmentConfig: EnvironmentConfig): LoadedSubscriberMapper =
        LoadedSubscriberMapperImpl(environmentConfig)
}
