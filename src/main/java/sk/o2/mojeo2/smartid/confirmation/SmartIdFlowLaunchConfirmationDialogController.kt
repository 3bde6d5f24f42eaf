/*
 * Shows a bottom-sheet dialog that asks the user to confirm launching the Smart-ID flow. The
 * explanation message comes from the bundle args and is handed to the view model. The view model
 * keeps this controller so the screen can dismiss it or reach its target controller.
 */
package sk.o2.mojeo2.smartid.confirmation

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.smartid.confirmation.di.SmartIdFlowLaunchConfirmationDialogControllerGraph

class SmartIdFlowLaunchConfirmationDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<SmartIdFlowLaunchConfirmationDialogControllerGraph, SmartIdFlowLaunchConfirmationViewModel>(bundle), SmartIdFlowLaunchConfirmationNavigator, Analytics.TracksScreenView {

  @Composable
  override fun SmartIdFlowLaunchConfirmationViewModel.renderScreen() {
    SmartIdFlowLaunchConfirmationScreen(this)
  }

  override fun createViewModel(
    parentGraph: SmartIdFlowLaunchConfirmationDialogControllerGraph,
    savedState: String?,
  ): SmartIdFlowLaunchConfirmationViewModel {
    // A bundle without the message argument throws here rather than showing an empty dialog.
    return parentGraph.smartIdFlowLaunchConfirmationViewModelFactory.create(
      message = args.getString(KEY_MESSAGE) ?: error("No explanation message provided."),
      controller = this,
    )
  }

  override val parentGraphClass = SmartIdFlowLaunchConfirmationDialogControllerGraph::class

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Pre pokračovanie zadajte bezpečnostný kód")

  internal companion object {
    // Being private, this key can be referenced only from inside this class.
    private const val KEY_MESSAGE = "arg.message"
  }
}
