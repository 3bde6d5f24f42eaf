package sk.o2.mojeo2.draratec.credit.confirmation

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.credit.confirmation.di.DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerGraph

internal class DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogController :
  BaseComposeBottomSheetController<
    DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerGraph,
    DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel,
  >(),
  DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationNavigator,
  Analytics.TracksScreenView {
  @Composable
  override fun renderContent(model: DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel) {
    DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationScreen(model)
  }

  /**
   * Dependencies come from the graph's factory; only the navigator is supplied by this controller.
   */
  override fun createViewModel(
    graph: DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerGraph,
    key: String,
  ) = with(graph.draraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModelFactory) {
    // State starts with null content, and the screen passes that value to PayByDebitDialogContent
    // until it changes.
    DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel(
      initialState = DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel.State(null),
      dispatcherProvider = dispatcherProvider,
      subscriberRepository = subscriberRepository,
      navigator = this@DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogController,
    )
  }

  /**
   * Screen views are tracked under the kid_sim group with the name below.
   */
  override fun screenNameAndGroup(): Analytics.ScreenNameAndGroup {
    return Analytics.ScreenNameAndGroup(
      screenName = "Nav\u00fd\u0161i\u0165 volania a spr\u00e1vy?",
      screenGroup = "kid_sim",
    )
  }

  override fun getParentGraphClass(): KClass<DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerGraph> {
    return DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerGraph::class
  }
}
