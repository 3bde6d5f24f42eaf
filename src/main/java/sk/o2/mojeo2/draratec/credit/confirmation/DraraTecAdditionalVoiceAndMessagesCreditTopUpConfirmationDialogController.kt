/*
 * Hosts the top-up confirmation as a bottom sheet. createViewModel takes the graph type named by
 * parentGraphClass and builds the view model from that graph's factory, passing this controller as
 * the dialog controller. renderScreen draws the confirmation screen for that view model. The
 * controller also acts as the screen's navigator and reports a fixed screen name and group for
 * analytics.
 */
package sk.o2.mojeo2.draratec.credit.confirmation

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.credit.confirmation.di.DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerGraph

class DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogController :
  BaseComposeBottomSheetController<
    DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerGraph,
    DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel,
  >(),
  DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationNavigator,
  Analytics.TracksScreenView {
  /**
   * This must name the same type as the base class's first type argument, because both describe
   * the graph that createViewModel receives.
   */
  override val parentGraphClass: KClass<DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerGraph>
    get() = DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerGraph::class

  @Composable
  override fun DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel.renderScreen() {
    DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationScreen(this)
  }

  /**
   * Dependencies come from the graph's factory; only the dialog controller is supplied by this
   * controller.
   */
  override fun createViewModel(
    parentGraph: DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerGraph,
    savedState: String?,
  ) = with(parentGraph.draraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModelFactory) {
    // State starts with no msisdn; the screen shows it once the subscriber emits.
    DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel(
      state = DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel.State(null),
      dispatcherProvider = dispatcherProvider,
      subscriberRepository = subscriberRepository,
      dialogController = this@DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogController,
    )
  }

  /**
   * The screen is reported under the kid_sim group, and its name is fixed text rather than a
   * localized resource.
   */
  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
    return Analytics.ScreenNameAndGroup(
      screenName = "Nav\u00fd\u0161i\u0165 volania a spr\u00e1vy?",
      group = "kid_sim",
    )
  }
}
