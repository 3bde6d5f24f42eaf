/*
 * Hosts the unsupported-version screen as a Compose controller. It gets its view model from the
 * factory on UnsupportedVersionControllerGraph and passes itself in, so the model can launch
 * intents through this controller. It then renders UnsupportedVersionScreen with that model, under
 * a dark navigation bar.
 */
package sk.o2.mojeo2.unsupportedversion

import androidx.compose.runtime.Composable
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.unsupportedversion.di.UnsupportedVersionControllerGraph

class UnsupportedVersionController : BaseComposeController<UnsupportedVersionControllerGraph, UnsupportedVersionViewModel>() {

    @Composable
    override fun UnsupportedVersionViewModel.renderScreen() = Content(this)

    @Composable
    fun Content(model: UnsupportedVersionViewModel) {
        UnsupportedVersionScreen(model = model)
    }

    override val navigationBarStyle: SystemBarStyle get() = SystemBarStyle.DARK

    override fun createViewModel(parentGraph: UnsupportedVersionControllerGraph, savedState: String?): UnsupportedVersionViewModel =
        parentGraph.unsupportedVersionViewModelFactory.create(this)

    override val parentGraphClass = UnsupportedVersionControllerGraph::class

}
