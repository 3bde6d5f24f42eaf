package sk.o2.mojeo2.prospect.customerswap

import androidx.compose.runtime.Composable
import sk.o2.base.Loading
import sk.o2.base.di.Graph
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.prospect.customerswap.di.CustomerSwapControllerGraph

class CustomerSwapController : BaseComposeController<CustomerSwapControllerGraph, CustomerSwapViewModel>(),
    CustomerSwapNavigator {

    override fun createViewModel(graph: Graph, name: String): CustomerSwapViewModel {
        // Cast without a check, so any graph other than CustomerSwapControllerGraph throws
        // ClassCastException here.
        graph as CustomerSwapControllerGraph
        return graph.customerSwapViewModelFactory.create(this)
    }

    override fun shouldBlockBack(): Boolean {
        // Back stays blocked while the swap is loading, so the user cannot leave mid-request;
        // otherwise the base rule decides.
        return viewModel.mutableState.value.signal == Loading || super.shouldBlockBack()
    }

    override val parentGraphClass = CustomerSwapControllerGraph::class

    override val navigationBarStyle = SystemBarStyle.DARK

    @Composable
    override fun renderScreen(model: CustomerSwapViewModel) {
        CustomerSwapScreen(model)
    }
}
