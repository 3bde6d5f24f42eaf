package sk.o2.mojeo2.evdera.di

import dagger.Module
import dagger.Provides
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.mojeo2.fileshelper.FilesHelper

@Module
@ContributesTo(AppScope::class)
class FinDocsAppModule {
    @Provides
    @FinDocsQualifier
    fun FinDocsFilesHelper(
        factory: FilesHelper.Factory
    ): FilesHelper {
        // Injection sites need @FinDocsQualifier to receive this "faktura" helper.
        return factory.create("faktura")
    }
}
