/*
 * Writes a bitmap as a PNG file under the app's cache directory and turns that file's URI into a
 * ktor Url for sharing. All file work runs on the IO dispatcher.
 */
package sk.o2.mojeo2.wrapped

import android.graphics.Bitmap
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.http.Url
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.o2.base.android.getUriForFile
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import android.app.Application

@ContributesBinding(AppScope::class)
@Inject
public class ImageShareHelperImpl(
    private val app: Application,
    dispatcherProvider: DispatcherProviderImpl,
) : ImageShareHelper {

    // Saves the bitmap as a PNG in the cache "shares" folder and returns a shareable URI for it.
    public suspend fun createShareableUri(bitmap: Bitmap): Url = withContext(Dispatchers.IO) {
        // mkdirs does nothing when the folder already exists, so repeated shares reuse the same
        // folder.
        val cacheDir = File(app.cacheDir, "shares").apply { mkdirs() }
        // createTempFile adds a unique part to the file name, so earlier images are not
        // overwritten.
        val imageFile = File.createTempFile("image", ".png", cacheDir)
        FileOutputStream(imageFile).use { output ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        }
        Url(app.getUriForFile(imageFile).toString())
    }
}
