/*
 * Hosts the IMEI search as a Compose bottom sheet. The base controller gets its view model from
 * createViewModel, which builds it from the factory in VelsaRioSearchControllerGraph and passes
 * this controller in as its navigator. It then renders the view model through composeContent into
 * VelsaRioSearchScreen. showDetail swaps the sheet for the detail controller of the given IMEI.
 */
package sk.o2.mojeo2.velsario.ui.search

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.ui.detail.VelsaRioDetailController
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.velsario.ui.search.di.VelsaRioSearchControllerGraph

class VelsaRioSearchController : BaseComposeBottomSheetController<VelsaRioSearchControllerGraph, VelsaRioSearchViewModel>(),
    VelsaRioSearchNavigator {
    @Composable
    override fun VelsaRioSearchViewModel.renderScreen() {
        composeContent(this)
    }

    override val parentGraphClass = VelsaRioSearchControllerGraph::class

    /**
     * savedState is not read, so each creation builds the view model only from the factory's
     * dependencies.
     */
    override fun createViewModel(parentGraph: VelsaRioSearchControllerGraph, savedState: String?) = with(parentGraph) {
        velsaRioSearchViewModelFactory.let {
            VelsaRioSearchViewModel(it.dispatcherProvider, it.velsaRioRepository, this@VelsaRioSearchController)
        }
    }

    @Composable
    fun composeContent(model: VelsaRioSearchViewModel) {
        VelsaRioSearchScreen(model = model)
    }

    /** The found device replaces this sheet with its insurance detail. */
    fun showDetail(imei: VelsaRio.Imei) {
        // The router is captured before the pop, so the push goes through the same router that
        // removed this sheet.
        val router = router
        router.popController(this)
        router.pushController(VelsaRioDetailController(imei).toClipRectTransaction())
    }
}
