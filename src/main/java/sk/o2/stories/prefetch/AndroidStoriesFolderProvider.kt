/*
 * Binds the app-wide story assets folder provider to the Android context's cache directory.
 */
package sk.o2.stories.prefetch

import android.content.Context
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import java.io.File

@ContributesBinding(AppScope::class)
@Inject
class AndroidStoriesFolderProvider(
  private val context: Context,
) : StoriesAssetsFolderProvider {
  override fun get(): File {
    // The directory is not created here; the prefetcher calls mkdirs before writing into it.
    return context.cacheDir
  }
}
