/*
 * Hosts the customer swap screen. It builds its view model through the graph's factory and passes
 * itself in, so the view model can reach the router. It then renders CustomerSwapScreen.
 */
package sk.o2.mojeo2.prospect.customerswap

import androidx.compose.runtime.Composable
import sk.o2.base.Loading
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.prospect.customerswap.di.CustomerSwapControllerGraph

class CustomerSwapController : BaseComposeController<CustomerSwapControllerGraph, CustomerSwapViewModel>(),
    CustomerSwapNavigator {

    override fun createViewModel(parentGraph: CustomerSwapControllerGraph, savedState: String?): CustomerSwapViewModel {
        return parentGraph.customerSwapViewModelFactory.create(this)
    }

    override fun handleBack(): Boolean {
        // Returns true while the swap is loading, which consumes the back press so the user cannot
        // leave mid-swap; otherwise the default handling applies.
        return viewModel.state.value.signal == Loading || super.handleBack()
    }

    override val parentGraphClass = CustomerSwapControllerGraph::class

    override val navigationBarStyle = SystemBarStyle.DARK

    @Composable
    override fun CustomerSwapViewModel.renderScreen() {
        CustomerSwapScreen(this)
    }
}
