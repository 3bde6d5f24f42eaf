/*
 * Hosts a Compose screen: it resolves ProspectOtherControllerGraph, builds ProspectOtherViewModel
 * from that graph's factory and renders ProspectOtherScreen with it. It reports its analytics
 * screen name and, as a dialog listener, opens the tracked order's detail when the secondary
 * button is clicked.
 */
package sk.o2.mojeo2.prospect.main.other.ui

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.prospect.main.other.di.ProspectOtherControllerGraph

class ProspectOtherController :
  BaseComposeController<ProspectOtherControllerGraph, ProspectOtherViewModel>(),
  ProspectOtherNavigator,
  SimpleDialogController.Listener,
  Analytics.TracksScreenView {
  override val parentGraphClass: KClass<ProspectOtherControllerGraph>
    get() = ProspectOtherControllerGraph::class

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Prospect_Other", "intro")

  /**
   * savedState is not read, so each view model is built only from the factory's dependencies.
   */
  override fun createViewModel(graph: ProspectOtherControllerGraph, savedState: String?): ProspectOtherViewModel {
    val factory = graph.prospectOtherViewModelFactory
    return ProspectOtherViewModel(
      environmentConfig = factory.environmentConfig,
      dispatcherProvider = factory.dispatcherProvider,
      intentHelper = ControllerIntentHelper(this) { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") },
      trackedOrderDao = factory.trackedOrderDao,
      urlDao = factory.urlDao,
      chatLauncher = factory.unauthorizedChatLauncherFactory.createLauncher(this),
      controller = this,
    )
  }

  override fun onSecondaryClicked(requestCode: Int, result: String?) {
    // Reads the current state snapshot; with no tracked order the click does nothing, and
    // requestCode and result are ignored.
    viewModel.state.value.trackedOrder?.let {
      // The push goes through the parent controller's router, so nothing is pushed when either is
      // null.
      parentController?.router?.pushController(
        controllerRegistryOf(this).openOrderDetail(it, autoPayOnOpen = false)
          .toClipRectTransaction()
      )
    }
  }

  @Composable
  override fun ProspectOtherViewModel.renderScreen() = renderContent(this)

  @Composable
  fun renderContent(viewModel: ProspectOtherViewModel) {
    ProspectOtherScreen(viewModel)
  }
}
