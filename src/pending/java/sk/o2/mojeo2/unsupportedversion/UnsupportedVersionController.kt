package sk.o2.mojeo2.unsupportedversion

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.unsupportedversion.di.UnsupportedVersionControllerGraph

/**
 * Compose controller whose view model is built by the graph's factory with this controller passed
 * in, so intents it fires start from this controller.
 */
internal class UnsupportedVersionController : BaseComposeController<UnsupportedVersionControllerGraph, UnsupportedVersionViewModel>() {

    @Composable
    override fun renderScreen(model: UnsupportedVersionViewModel) = Content(model)

    @Composable
    fun Content(model: UnsupportedVersionViewModel) {
        UnsupportedVersionScreen(model = model)
    }

    override fun getNavigationBarStyle(): SystemBarStyle = SystemBarStyle.DARK

    /**
     * The key is ignored; the view model depends only on this controller.
     */
    override fun createViewModel(graph: UnsupportedVersionControllerGraph, key: String): UnsupportedVersionViewModel =
        graph.unsupportedVersionViewModelFactory.create(this)

    override fun getParentGraphClass(): KClass<*> = UnsupportedVersionControllerGraph::class

}
