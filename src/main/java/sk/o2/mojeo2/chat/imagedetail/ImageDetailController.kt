/*
 * Hosts the full-screen chat image viewer. It reads the image id and URL from its argument bundle,
 * builds the view model from dependencies on the injected graph, and renders it through the
 * Compose screen. The controller also serves as the view model's navigator and pops itself off the
 * router when back is requested.
 */
package sk.o2.mojeo2.chat.imagedetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.chat.ChatMessageId
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.chat.imagedetail.di.ImageDetailControllerGraph

class ImageDetailController(bundle: Bundle) :
    BaseComposeController<ImageDetailControllerGraph, ImageDetailViewModel>(bundle),
    ImageDetailNavigator {

    @Composable
    override fun ImageDetailViewModel.renderScreen() {
        ImageDetailScreen(this)
    }

    override val parentGraphClass: KClass<ImageDetailControllerGraph>
        get() = ImageDetailControllerGraph::class

    override fun createViewModel(
        graph: ImageDetailControllerGraph,
        savedState: String?
    ): ImageDetailViewModel {
        // Both arguments must be in the bundle before the controller is created. If either is
        // missing, error() throws IllegalStateException.
        val imageId: String = args.getString(KEY_IMAGE_ID)?.let(::ChatMessageId)?.value
            ?: error("image id not set.")
        val imageUrl: String = args.getString(KEY_IMAGE_URL) ?: error("image url not set.")
        val factory = graph.imageDetailViewModelFactory
        return ImageDetailViewModel(
            factory.dispatcherProvider,
            imageId,
            imageUrl,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            factory.imageShareHelper,
            this
        )
    }

    override fun navigateBack() {
        router.popController(this)
    }
}
