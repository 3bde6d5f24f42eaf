/*
 * Compose-based controller for the delivery address step. It names its Metro graph class, builds
 * the view model from that graph's factory, and renders DeliveryAddressScreen with the view model
 * as its model. It passes itself to the view model as the DeliveryAddressNavigator.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.di.DeliveryAddressControllerGraph

class DeliveryAddressController :
    BaseComposeController<DeliveryAddressControllerGraph, DeliveryAddressViewModel>(),
    DeliveryAddressNavigator {

    @Composable
    override fun DeliveryAddressViewModel.renderScreen() {
        DeliveryAddressScreen(model = this)
    }

    /**
     * Each new view model starts from State(false, null, null), and savedState is not read. The
     * factory supplies the dependencies, and this controller is passed as the navigator.
     */
    override fun createViewModel(graph: DeliveryAddressControllerGraph, savedState: String?): DeliveryAddressViewModel {
        val viewModelFactory = graph.deliveryAddressViewModelFactory
        return DeliveryAddressViewModel(
            DeliveryAddressViewModel.State(false, null, null),
            viewModelFactory.dispatcherProvider,
            viewModelFactory.onboardingStateRepository,
            viewModelFactory.deliveryAddressConfirmer,
            viewModelFactory.logger,
            this,
            viewModelFactory.ecommerceLogger,
        )
    }

    override val parentGraphClass: KClass<DeliveryAddressControllerGraph>
        get() = DeliveryAddressControllerGraph::class
}
