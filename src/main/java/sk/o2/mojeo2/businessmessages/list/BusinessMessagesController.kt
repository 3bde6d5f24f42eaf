/*
 * Hosts the business messages list screen. It builds the view model from the graph's factory,
 * renders it through BusinessMessagesScreen and reports the screen view. It also receives dialog
 * button callbacks as the SimpleDialogController listener. Push activation first goes through a
 * confirmation dialog whose only button reports back through onSecondaryClicked. That callback
 * then asks the view model to activate push, and a failure can be shown with a dialog aimed back
 * at this controller.
 */
package sk.o2.mojeo2.businessmessages.list

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.base.Uninitialized
import sk.o2.intent.ControllerIntentHelper
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.Loading
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.businessmessages.list.di.BusinessMessagesControllerGraph

class BusinessMessagesController :
    BaseComposeController<BusinessMessagesControllerGraph, BusinessMessagesViewModel>(),
    BusinessMessagesNavigator,
    Analytics.TracksScreenView,
    SimpleDialogController.Listener {

  override fun createViewModel(
      graph: BusinessMessagesControllerGraph,
      savedState: String?
  ): BusinessMessagesViewModel {
    // The factory's dependencies pass straight through, except two. The controller itself is given
    // as navigator. The intent helper ignores its first lambda argument and turns any url into an
    // ACTION_VIEW intent.
    return with(graph.businessMessagesViewModelFactory) {
      BusinessMessagesViewModel(
          BusinessMessagesViewModel.State(null, emptyList(), false, Uninitialized, false),
          dispatcherProvider,
          subscriberRepository,
          businessMessagesRepository,
          notificationsEnabledReader,
          this@BusinessMessagesController,
          analytics,
          nboRepository,
          ControllerIntentHelper(this@BusinessMessagesController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
      )
    }
  }

  override val parentGraphClass: KClass<BusinessMessagesControllerGraph>
      get() = BusinessMessagesControllerGraph::class

  @Composable
  override fun BusinessMessagesViewModel.renderScreen() {
    BusinessMessagesScreen(this)
  }

  /**
   * The screen view is logged under the "notification" group, the same content group the list's
   * filter analytics params use.
   */
  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
      Analytics.ScreenNameAndGroup("Oznámenia", "notification")

  /**
   * Both arguments are ignored, so any secondary click starts activation. The one exception is
   * while the activation signal is Loading, so confirming again during a running request doesn't
   * start a second one.
   */
  override fun onSecondaryClicked(requestCode: Int, dialogTag: String?) {
    val activationSignal = viewModel.state.value.activationSignal
    if (activationSignal != Loading) viewModel.activatePush()
  }

  /**
   * Failed push activation; the dialog targets this controller, the SimpleDialogController.Listener.
   */
  fun showErrorDialog(throwable: Throwable) {
    router.pushController(createFromThrowable(throwable = throwable, target = this).buildTransaction("business_messages_error"))
  }

  /**
   * Confirms push activation before it starts. Its one button is the secondary one, so the answer
   * comes back through onSecondaryClicked.
   */
  fun createConfirmDialog(): SimpleDialogController<BusinessMessagesController> =
      SimpleDialogController(title = 2131888387, message = 2131888386, primaryButton = null, secondaryButton = 2131886108, target = this)
}
