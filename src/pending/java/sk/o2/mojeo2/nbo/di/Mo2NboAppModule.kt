package sk.o2.mojeo2.nbo.di

import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.complex.ApiComplexProcessor
import sk.o2.mojeo2.nbo.NboDao
import sk.o2.mojeo2.nbo.NboMapper
import sk.o2.nbo.NboComplexProcessor

@ContributesTo(AppScope::class)
@Module
class Mo2NboAppModule {

    @Provides
    fun nboSubscriberComplexProcessor(
        nboDao: NboDao,
    ): ApiComplexProcessor {
        // Passes the NboMapper constructor as a factory, not an instance. Being in AppScope, only
        // app-level bindings such as NboDao are available.
        return NboComplexProcessor(
            nboDao, ::NboMapper
        )
    }
}
