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
  override fun renderScreen(model: MultiSimOrderEditDeliveryAddressViewModel) = renderContent(model)

  /**
   * The key is ignored; this controller itself is handed to the factory.
   */
  override fun createViewModel(graph: MultiSimOrderEditDeliveryAddressControllerGraph, key: String) =
    graph.multiSimOrderEditDeliveryAddressViewModelFactory.create(this)

  override fun graphClass(): KClass<MultiSimOrderEditDeliveryAddressControllerGraph> =
    MultiSimOrderEditDeliveryAddressControllerGraph::class

  /**
   * Sent as-is to analytics when the screen is viewed; the name is in Slovak.
   */
  override val screenNameAndGroup: Analytics.ScreenNameAndGroup
    get() = Analytics.ScreenNameAndGroup(
      name = "Zmena adresy",
      group = "connect",
    )

  @Composable
  fun renderContent(model: MultiSimOrderEditDeliveryAddressViewModel) {
    Screen(
      model = model,
    )
  }

  /**
   * Pops this controller from the router, returning to the previous screen.
   */
  fun goBack() {
    router.popController(this)
  }
}
