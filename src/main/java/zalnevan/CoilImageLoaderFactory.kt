/*
 * Hands Coil's singleton image loader factory the loader the initializer already holds, and does
 * not use the passed context.
 */
package zalnevan

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import sk.o2.coil.CoilInitializerImpl

class CoilImageLoaderFactory(
    private val initializer: CoilInitializerImpl,
) : SingletonImageLoader.Factory {
    override fun newImageLoader(context: Context): ImageLoader = initializer.imageLoader
}
