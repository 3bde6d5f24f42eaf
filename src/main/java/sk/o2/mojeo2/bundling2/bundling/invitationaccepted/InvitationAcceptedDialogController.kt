/*
 * Shows the invitation-accepted bottom sheet and reports it as a screen view to analytics. The
 * base controller gives createViewModel the component, whose factory supplies the dispatcher, and
 * the controller passes itself in as the navigator. Rendering goes from renderScreen to Screen to
 * InvitationAcceptedScreen.
 */
package sk.o2.mojeo2.bundling2.bundling.invitationaccepted

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.invitationaccepted.di.InvitationAcceptedDialogControllerGraph as InvitationAcceptedDialogControllerComponent

class InvitationAcceptedDialogController(
) : BaseComposeBottomSheetController<InvitationAcceptedDialogControllerComponent, InvitationAcceptedViewModel>(),
  Analytics.TracksScreenView,
  InvitationAcceptedDialogNavigator {

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
    // The second argument, "bundling", is the analytics group.
    return Analytics.ScreenNameAndGroup("Gratulujeme, stali ste sa členom skupiny Acme Plus", "bundling")
  }

  /**
   * Names the component type whose factory createViewModel reads.
   */
  override val parentGraphClass = InvitationAcceptedDialogControllerComponent::class

  override fun createViewModel(component: InvitationAcceptedDialogControllerComponent, savedState: String?): InvitationAcceptedViewModel {
    // Inside with, the bare dispatcherProvider resolves to the factory's property and this refers
    // to the factory, so the controller must be named with
    // this@InvitationAcceptedDialogController.
    return with(component.invitationAcceptedViewModelFactory) {
      // The controller itself serves as the navigator because it implements
      // InvitationAcceptedDialogNavigator.
      InvitationAcceptedViewModel(
        dispatcherProvider = dispatcherProvider,
        navigator = this@InvitationAcceptedDialogController,
      )
    }
  }

  /**
   * Runs with the view model as receiver and passes it on to Screen.
   */
  @Composable
  override fun InvitationAcceptedViewModel.renderScreen() {
    Screen(this)
  }

  @Composable
  fun Screen(model: InvitationAcceptedViewModel) {
    InvitationAcceptedScreen(model)
  }
}
