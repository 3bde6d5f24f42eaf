/*
 * Hosts the DraraTec error dialog as a Compose bottom sheet. The base controller resolves the
 * parent graph by the class given here, builds the view model from it and renders the screen with
 * that view model as receiver. A surrounding controller implements Listener to receive the
 * dialog's two button actions.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.draratec

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.di.DraraTecErrorDialogControllerGraph

class DraraTecErrorDialogController() :
    BaseComposeBottomSheetController<DraraTecErrorDialogControllerGraph, DraraTecErrorDialogViewModel>(),
    DraraTecErrorDialogNavigator {

    override val parentGraphClass: KClass<DraraTecErrorDialogControllerGraph>
        get() = DraraTecErrorDialogControllerGraph::class

    override fun createViewModel(parentGraph: DraraTecErrorDialogControllerGraph, savedState: String?): DraraTecErrorDialogViewModel {
        // Passes itself in so the screen can look up the Listener through the controller.
        return DraraTecErrorDialogViewModel(parentGraph.draraTecErrorDialogViewModelFactory.dispatcherProvider, this)
    }

    @Composable
    override fun DraraTecErrorDialogViewModel.renderScreen() {
        DraraTecErrorDialogScreen(this)
    }

    interface Listener {
        fun onTariffSelectionClicked()

        fun onLoginClicked()
    }
}
