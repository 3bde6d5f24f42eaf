package sk.o2.mojeo2.nbo.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.complex.ApiComplexProcessor
import sk.o2.mojeo2.nbo.NboDao
import sk.o2.mojeo2.nbo.NboMapper
import sk.o2.nbo.NboComplexProcessor

@BindingContainer
@ContributesTo(AppScope::class)
object Mo2NboAppModule {

    @Provides
    @IntoSet
    fun nboSubscriberComplexProcessor(
        nboDao: NboDao,
    ): ApiComplexProcessor {
        // Passes the NboMapper function as the mapper. Being in AppScope, only app-level bindings
        // such as NboDao are available.
        return NboComplexProcessor(
            nboDao, ::NboMapper
        )
    }
}
