/*
 * Makes a chat image shareable. It loads the image through the app-wide Coil loader, then copies
 * the disk-cached bytes into a shares folder under the app cache directory. Each step that yields
 * nothing throws IllegalStateException.
 */
package sk.o2.mojeo2.chat.imagedetail

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.http.Url
import java.io.File
import sk.o2.base.android.getUriForFile
import android.content.Context

@ContributesBinding(AppScope::class)
@Inject
class ImageShareHelperImpl(private val app: Context): ImageShareHelper {

    override suspend fun createShareableUri(fileName: String, previewUrl: String): Url {
        val coil = SingletonImageLoader.get(app)
        val request = ImageRequest.Builder(app).data(previewUrl).build()
        // Executing the request waits for the load to finish, so the image is in the disk cache
        // before its key is read. A failed load is not a SuccessResult and throws.
        val result = coil.execute(request) as? SuccessResult
            ?: throw IllegalStateException("Failed to access coil disk cache file")
        val cacheKey = result.diskCacheKey ?: throw IllegalStateException("Failed to access coil disk cache file")
        val diskCache = coil.diskCache ?: throw IllegalStateException("Failed to access coil disk cache file")
        val snapshot = diskCache.openSnapshot(cacheKey) ?: throw IllegalStateException("Failed to access coil disk cache file")
        // use closes the snapshot once the copy has finished.
        val file = snapshot.use {
            val source = snapshot.data.toFile()
            val shareDir = File(app.cacheDir, "shares").also { it.mkdirs() }
            File(shareDir, "${fileName}.jpeg").also { source.copyTo(it, overwrite = true) }
        }

        return Url(app.getUriForFile(file).toString())
    }
}
