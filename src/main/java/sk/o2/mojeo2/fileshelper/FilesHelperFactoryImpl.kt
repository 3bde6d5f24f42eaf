/*
 * Builds FilesHelperImpl instances for a given base name, supplying the application Context from
 * the app-scope graph so callers only pass the name.
 */
package sk.o2.mojeo2.fileshelper

import android.content.Context
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

@Inject
@ContributesBinding(AppScope::class)
class FilesHelperFactoryImpl(
    private val context: Context,
) : FilesHelper.Factory {
    override fun create(baseName: String): FilesHelperImpl =
        FilesHelperImpl(context, baseName)
}
