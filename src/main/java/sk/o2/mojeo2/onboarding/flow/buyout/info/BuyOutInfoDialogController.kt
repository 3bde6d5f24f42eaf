/*
 * Hosts the buy-out info view model in a bottom sheet controller. The base class looks up the
 * graph named by parentGraphClass. It then calls createViewModel, which takes the dependencies
 * from that graph's factory, and draws the sheet through renderScreen. The controller passes
 * itself into the view model, so closing the sheet runs back through dismissInternal.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.info

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.buyout.info.di.BuyOutInfoDialogControllerGraph

class BuyOutInfoDialogController() :
    BaseComposeBottomSheetController<
        BuyOutInfoDialogControllerGraph,
        BuyOutInfoViewModel
    >(),
    BuyOutInfoDialogNavigator {

    @Composable
    override fun BuyOutInfoViewModel.renderScreen() {
        BuyOutInfoScreen(model = this)
    }

    override fun createViewModel(
        parentGraph: BuyOutInfoDialogControllerGraph,
        savedState: String?,
    ): BuyOutInfoViewModel {
        val factory = parentGraph.buyOutInfoViewModelFactory

        // Passing this controller in lets the view model close the sheet without any other
        // navigator.
        return BuyOutInfoViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            logger = factory.logger,
            dialogController = this,
        )
    }

    override val parentGraphClass: KClass<BuyOutInfoDialogControllerGraph>
        get() = BuyOutInfoDialogControllerGraph::class
}
