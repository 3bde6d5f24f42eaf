package sk.o2.mojeo2.documents.di

import dagger.Module
import dagger.Provides
import dev.zacsweers.metro.ContributesTo
import sk.o2.mojeo2.fileshelper.FilesHelper

@ContributesTo(SubscriberScope::class)
@Module
object DocumentDaoModule {
    /**
     * Exposed only under DocsQualifier, with a fixed name passed to the factory.
     */
    @Provides
    @DocsQualifier
    fun provideDocsFilesHelper(factory: FilesHelper.Factory): FilesHelper =
        factory.create("dokument")
}
