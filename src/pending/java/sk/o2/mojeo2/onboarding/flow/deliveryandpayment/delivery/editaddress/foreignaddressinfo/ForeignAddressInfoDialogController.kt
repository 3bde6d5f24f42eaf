package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo.di.ForeignAddressInfoDialogControllerGraph

class ForeignAddressInfoDialogController : BaseComposeBottomSheetController<ForeignAddressInfoDialogControllerGraph, ForeignAddressInfoDialogViewModel>(), ForeignAddressInfoDialogNavigator {
    override val parentGraphClass: KClass<*>
        get() = ForeignAddressInfoDialogControllerGraph::class

    /**
     * The graph must be a ForeignAddressInfoDialogControllerGraph or this cast throws; the
     * controller passes itself in so the view model can dismiss it.
     */
    override fun createViewModel(graph: Graph, tag: String?): ViewModel {
        return (graph as ForeignAddressInfoDialogControllerGraph).foreignAddressInfoDialogViewModelFactory.create(this)
    }

    @Composable
    override fun RenderScreen(model: ViewModel) {
        // Only the view model made by createViewModel may reach here, or the cast throws.
        RenderDialog(model = model as ForeignAddressInfoDialogViewModel)
    }

    @Composable
    fun RenderDialog(model: ForeignAddressInfoDialogViewModel) {
        ForeignAddressInfoDialogScreen(model = model)
    }

}
