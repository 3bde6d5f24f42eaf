/*
 * Hosts the invoice delivery selection screen. createViewModel takes its dependencies from the
 * graph's view model factory and passes this controller to the view model as its controller.
 * renderScreen then draws InvoiceDeliverySelectionScreen with that view model as receiver. The
 * controller also reports a fixed screen name and group for analytics.
 */
package sk.o2.mojeo2.invoicedelivery.selection

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.invoicedelivery.selection.di.InvoiceDeliverySelectionControllerGraph

class InvoiceDeliverySelectionController :
  BaseComposeController<InvoiceDeliverySelectionControllerGraph, InvoiceDeliverySelectionViewModel>(),
  InvoiceDeliverySelectionNavigator,
  Analytics.TracksScreenView {
  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Spôsob doručenia", "digital_einvoice")

  @Composable
  override fun InvoiceDeliverySelectionViewModel.renderScreen() {
    InvoiceDeliverySelectionScreen(this)
  }

  override fun createViewModel(graph: InvoiceDeliverySelectionControllerGraph, savedState: String?): InvoiceDeliverySelectionViewModel {
    val viewModelFactory = graph.invoiceDeliverySelectionViewModelFactory
    return InvoiceDeliverySelectionViewModel(
      dispatcherProvider = viewModelFactory.dispatcherProvider,
      controller = this,
      permissionResolver = viewModelFactory.permissionResolver,
      smartIdLauncher = viewModelFactory.smartIdLauncherFactory.create(this),
    )
  }

  override val parentGraphClass
    get() = InvoiceDeliverySelectionControllerGraph::class
}
