/*
 * Shows one business message in detail. The message id is stored in the argument bundle, and the
 * view model is built from it, from services in the injected graph, and from this controller
 * acting as its navigator. The screen is then rendered with Compose. The view model closes the
 * screen through onCloseRequested, and a dialog's secondary button routes to the view model's
 * delete.
 */
package sk.o2.mojeo2.businessmessages.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.analytics.Analytics
import sk.o2.base.android.putId
import sk.o2.businessmessages.BusinessMessage
import sk.o2.businessmessages.ui.detail.BusinessMessageDetailNavigator
import sk.o2.businessmessages.ui.detail.BusinessMessageDetailViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.businessmessages.detail.di.BusinessMessageDetailControllerGraph

class BusinessMessageDetailController(bundle: Bundle) :
    BaseComposeController<BusinessMessageDetailControllerGraph, BusinessMessageDetailViewModel>(bundle),
    BusinessMessageDetailNavigator, SimpleDialogController.Listener, Analytics.TracksScreenView {

  /**
   * Puts the id under the "id" key, which createViewModel reads back with getString; a bundle
   * without that key makes createViewModel throw.
   */
  constructor(id: BusinessMessage.Id) : this(Bundle().apply { putId("id", id) })

  @Composable override fun BusinessMessageDetailViewModel.renderScreen() = Content(this)

  override fun createViewModel(graph: BusinessMessageDetailControllerGraph, savedState: String?): BusinessMessageDetailViewModel {
    val id = args.getString("id")?.let { BusinessMessage.Id(it) } ?: throw IllegalStateException("No id")
    val factory = graph.businessMessageDetailViewModelFactory
    // The state starts with a null message, so only the toolbar renders until the state holds one.
    // The intent lambda ignores its first argument and opens the url with ACTION_VIEW.
    return BusinessMessageDetailViewModel(
        BusinessMessageDetailViewModel.State(null),
        factory.dispatcherProvider,
        id,
        factory.businessMessagesRepository,
        ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
        this,
        factory.analytics)
  }

  override val parentGraphClass: KClass<BusinessMessageDetailControllerGraph> get() = BusinessMessageDetailControllerGraph::class

  @Composable
  fun Content(model: BusinessMessageDetailViewModel) = BusinessMessageDetailScreen(model)

  override fun onCloseRequested() {
    // Pops only this controller, leaving the rest of the router's stack as it is.
    router.popController(this)
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Detail ozn\u00e1menia", "notification")

  /**
   * Ignores which and tag, so a secondary click from any dialog reporting to this controller
   * triggers a delete.
   */
  override fun onSecondaryClicked(which: Int, tag: String?) {
    viewModel.deleteClick()
  }
}
