/*
 * Enqueues a Coil load for each non-blank URL so the images are cached before they are shown.
 */
package sk.o2.mojeo2.wrapped

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import coil.imageLoader
import coil.request.ImageRequest

@Composable
fun PrefetchImages(urls: List<String>) {
    val context = LocalContext.current
    DisposableEffect(urls) {
        val requests = urls.asSequence()
            .filter { it.isNotBlank() }
            .map { url -> context.imageLoader.enqueue(ImageRequest.Builder(context).data(url).build()) }
            .toList()

        // The effect is keyed on urls, so a new list disposes the previous loads before enqueuing
        // fresh ones.
        onDispose { requests.forEach { it.dispose() } }
    }
}
