/*
 * Screen controller for editing a multi-SIM order's delivery address. It builds its view model
 * through the parent graph's assisted factory, handing over a fresh validator map and itself. It
 * renders that model with the address edit screen, reports a fixed screen name and group for
 * analytics, and pops itself off the router on back.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.multisim.order.delivery.edit.di.MultiSimOrderEditDeliveryAddressControllerGraph

internal class MultiSimOrderEditDeliveryAddressController :
  BaseComposeController<MultiSimOrderEditDeliveryAddressControllerGraph, MultiSimOrderEditDeliveryAddressViewModel>(),
  MultiSimOrderEditDeliveryAddressNavigator,
  Analytics.TracksScreenView {

  @Composable
  override fun MultiSimOrderEditDeliveryAddressViewModel.renderScreen() = renderContent(this)

  /**
   * The saved state is ignored; this controller itself is handed to the factory.
   */
  override fun createViewModel(graph: MultiSimOrderEditDeliveryAddressControllerGraph, savedState: String?) =
    graph.multiSimOrderEditDeliveryAddressViewModelFactory.assistedFactory.create(LinkedHashMap(initializeFormValidatorsByType()), this)

  override val parentGraphClass: KClass<MultiSimOrderEditDeliveryAddressControllerGraph> =
    MultiSimOrderEditDeliveryAddressControllerGraph::class

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup(
      screenName = "Zmena adresy",
      group = "connect",
    )

  /**
   * renderScreen delegates here, passing its receiver view model as the model.
   */
  @Composable
  fun renderContent(model: MultiSimOrderEditDeliveryAddressViewModel) {
    MultiSimOrderEditDeliveryAddressScreen(
      model = model,
    )
  }

  /**
   * Public, so holders of the controller, such as the view model it was handed in createViewModel,
   * can close the screen.
   */
  fun goBack() {
    router.popController(this)
  }
}
