package sk.o2.mojeo2.bundling2.bundling.invitationaccepted

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.invitationaccepted.di.InvitationAcceptedDialogControllerComponent

class InvitationAcceptedDialogController(
) : BaseComposeBottomSheetController(),
  Analytics.TracksScreenView,
  InvitationAcceptedDialogNavigator {

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
    // This title is the analytics screen name, so editing it changes how screen views are
    // reported.
    return Analytics.ScreenNameAndGroup("Gratulujeme, stali ste sa členom skupiny Acme Plus", "bundling")
  }

  override fun getComponentClass() = InvitationAcceptedDialogControllerComponent::class

  override fun createViewModel(component: ScopableComponent, state: SavedState?): ViewModel {
    // Safe only while getComponentClass returns this interface; a mismatch throws
    // ClassCastException.
    component as InvitationAcceptedDialogControllerComponent
    return with(component.invitationAcceptedViewModelFactory) {
      // Built by hand because the navigator is this controller instance, which injection cannot
      // provide.
      InvitationAcceptedViewModel(
        dispatcherProvider = dispatcherProvider,
        navigator = this@InvitationAcceptedDialogController,
      )
    }
  }

  @Composable
  override fun RenderScreen(model: ViewModel) {
    Screen(model as InvitationAcceptedViewModel)
  }

  @Composable
  fun Screen(model: InvitationAcceptedViewModel) {
    InvitationAcceptedScreen(model)
  }
}
