/*
 * Shows a bottom sheet dialog and passes itself to its view model as the navigator, so the view
 * model's clicks come back to the overrides below. Both navigator actions dismiss the sheet.
 * Requesting group creation then tells the target controller, but only if it implements Listener.
 */
package sk.o2.mojeo2.bundling.bundling.oldmcc

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.BundlingAnalyticsLoggerImpl
import sk.o2.mojeo2.bundling.bundling.oldmcc.di.OldMccActiveDialogControllerComponent

internal class OldMccActiveDialogController : BaseComposeBottomSheetController<OldMccActiveDialogControllerComponent.ParentComponent, OldMccActiveViewModel>(), Analytics.TracksScreenView,
    OldMccActiveNavigator {

  override fun getScreenNameAndGroup() =
      Analytics.ScreenNameAndGroup("Využívate pôvodnú zľavu Nimbus Duo", "bundling")

  interface Listener {
    fun onCreateGroupRequested()
  }

  override val parentGraphClass = OldMccActiveDialogControllerComponent.ParentComponent::class

  override fun createViewModel(graph: OldMccActiveDialogControllerComponent.ParentComponent, key: String?): OldMccActiveViewModel {
    return with(graph.oldMccActiveViewModelFactory) {
        // Passing this controller as the navigator routes the view model's close and create-group
        // calls back to close and navigateToCreateGroup here.
        OldMccActiveViewModel(dispatcherProvider, this@OldMccActiveDialogController, BundlingAnalyticsLoggerImpl(analytics))
    }
  }

  override fun close() {
    dismiss()
  }

  override fun navigateToCreateGroup() {
    // Dismisses first. The notification is silently skipped when the target controller is null or
    // does not implement Listener.
    dismiss()
    (targetController as? Listener)?.onCreateGroupRequested()
  }

  @Composable
  override fun OldMccActiveViewModel.renderScreen() {
    Screen(this)
  }

  @Composable
  fun Screen(viewModel: OldMccActiveViewModel) {
    OldMccActiveScreen(viewModel)
  }
}
