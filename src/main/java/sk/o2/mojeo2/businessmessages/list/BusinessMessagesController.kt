package sk.o2.mojeo2.businessmessages.list

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.Loading
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.businessmessages.list.di.BusinessMessagesControllerGraph

class BusinessMessagesController :
    BaseComposeController<BusinessMessagesControllerGraph, BusinessMessagesViewModel>(),
    BusinessMessagesNavigator,
    Analytics.TracksScreenView,
    SimpleDialogController.Listener {

  override fun createViewModel(
      graph: BusinessMessagesControllerGraph,
      key: String?
  ): BusinessMessagesViewModel {
    // The controller passes itself, which also serves as the BusinessMessagesNavigator.
    return graph.businessMessagesViewModelFactory.create(this)
  }

  override fun graphClass(): KClass<BusinessMessagesControllerGraph> =
      BusinessMessagesControllerGraph::class

  @Composable
  override fun BusinessMessagesViewModel.renderScreen() {
    BusinessMessagesScreen(this)
  }

  /**
   * Group "notification" matches the content group StateActionLambda writes.
   */
  override fun screenNameAndGroup(): Analytics.ScreenNameAndGroup =
      Analytics.ScreenNameAndGroup("Oznámenia", "notification")

  /**
   * The secondary dialog button starts push activation, but not while an earlier activation is
   * still Loading, so repeated taps don't start another request.
   */
  override fun onSecondaryClicked(requestCode: Int, dialogTag: String?) {
    val activationSignal = viewModel.stateFlow.value.activationSignal
    if (activationSignal != Loading) viewModel.activatePush()
  }
}
