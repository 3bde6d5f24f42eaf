/*
 * Bottom-sheet controller that shows the foreign-address info dialog. parentGraphClass names the
 * graph whose factory createViewModel uses. That view model receives this controller so its close
 * action can dismiss the sheet. The controller also implements the navigator interface, which
 * declares no members.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo.di.ForeignAddressInfoDialogControllerGraph

class ForeignAddressInfoDialogController : BaseComposeBottomSheetController<ForeignAddressInfoDialogControllerGraph, ForeignAddressInfoDialogViewModel>(), ForeignAddressInfoDialogNavigator {
    override val parentGraphClass: KClass<ForeignAddressInfoDialogControllerGraph>
        get() = ForeignAddressInfoDialogControllerGraph::class

    /**
     * The controller passes itself in so the view model can dismiss it.
     */
    override fun createViewModel(parentGraph: ForeignAddressInfoDialogControllerGraph, savedState: String?): ForeignAddressInfoDialogViewModel {
        // savedState is ignored because the view model's state is Unit and there is nothing to
        // restore.
        return parentGraph.foreignAddressInfoDialogViewModelFactory.create(this)
    }

    @Composable
    override fun ForeignAddressInfoDialogViewModel.renderScreen() {
        // renderScreen is an extension on the view model, so this passes its receiver on.
        // RenderDialog only delegates to the screen composable.
        RenderDialog(model = this)
    }

    @Composable
    fun RenderDialog(model: ForeignAddressInfoDialogViewModel) {
        ForeignAddressInfoDialogScreen(model = model)
    }

}
