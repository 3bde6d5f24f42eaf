/*
 * Supplies, in the app scope, a FilesHelper marked with FinDocsQualifier, so injection points
 * asking for it get this helper.
 */
package sk.o2.mojeo2.evdera.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.ContributesTo
import sk.o2.mojeo2.fileshelper.FilesHelper

@BindingContainer
@ContributesTo(AppScope::class)
object FinDocsAppModule {
    @Provides
    @FinDocsQualifier
    fun FinDocsFilesHelper(
        factory: FilesHelper.Factory
    ): FilesHelper {
        // The helper is created by the injected factory with this fixed argument.
        return factory.create("faktura")
    }
}
