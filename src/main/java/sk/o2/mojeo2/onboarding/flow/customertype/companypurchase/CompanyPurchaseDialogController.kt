/*
 * Hosts the company-purchase prompt as a Compose bottom sheet. It builds the view model from the
 * factory in its graph, passing itself as navigator and giving an intent helper that turns a URL
 * into an ACTION_VIEW intent, then renders CompanyPurchaseDialogScreen with that model. The view
 * model calls back into this controller to close the sheet.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.companypurchase

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.Graph
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.di.CompanyPurchaseDialogControllerGraph

class CompanyPurchaseDialogController :
  BaseComposeBottomSheetController<CompanyPurchaseDialogControllerGraph, CompanyPurchaseDialogViewModel>(),
  CompanyPurchaseDialogNavigator {

  @Composable
  override fun CompanyPurchaseDialogViewModel.renderScreen() {
    renderContent(this)
  }

  /**
   * savedState is ignored, so every new view model starts from State(null) with no shop URL until
   * the URL flow emits.
   */
  override fun createViewModel(parentGraph: CompanyPurchaseDialogControllerGraph, savedState: String?): CompanyPurchaseDialogViewModel {
    val factory = parentGraph.companyPurchaseDialogViewModelFactory
    return CompanyPurchaseDialogViewModel(
      state = CompanyPurchaseDialogViewModel.State(null),
      dispatcherProvider = factory.dispatcherProvider,
      urlDao = factory.urlDao,
      intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
      logger = factory.logger,
      navigator = this
    )
  }

  override val parentGraphClass: KClass<CompanyPurchaseDialogControllerGraph>
        get() = CompanyPurchaseDialogControllerGraph::class

  @Composable
  fun renderContent(
    model: CompanyPurchaseDialogViewModel
  ) {
    CompanyPurchaseDialogScreen(model)
  }
}
