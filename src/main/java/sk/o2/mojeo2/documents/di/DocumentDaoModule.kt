/*
 * Adds to the subscriber scope a FilesHelper marked with DocsQualifier. The injected factory
 * builds it from the fixed name "dokument".
 */
package sk.o2.mojeo2.documents.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.mojeo2.fileshelper.FilesHelper

@BindingContainer
@ContributesTo(SubscriberScope::class)
object DocumentDaoModule {
    @Provides
    @DocsQualifier
    fun provideDocsFilesHelper(factory: FilesHelper.Factory): FilesHelper =
        factory.create("dokument")
}
