package sk.o2.mojeo2.bundling.bundling.oldmcc

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.oldmcc.di.OldMccActiveDialogControllerComponent

class OldMccActiveDialogController : BaseComposeBottomSheetController(), Analytics.TracksScreenView,
    OldMccActiveNavigator {

  override val screenNameAndGroup =
      Analytics.ScreenNameAndGroup("Využívate pôvodnú zľavu Nimbus Duo", "bundling")

  /**
   * Implemented by whoever should handle the "create group" choice.
   */
  interface Listener {
    fun onCreateGroupRequested()
  }

  override fun componentClass() = OldMccActiveDialogControllerComponent.ParentComponent::class

  override fun createViewModel(component: ScopableComponent, savedState: SavedState?): ViewModel {
    // The cast holds because componentClass() names this same component type.
    return (component as OldMccActiveDialogControllerComponent.ParentComponent).oldMccActiveDialogControllerComponentFactory
        .create(this).viewModel
  }

  /**
   * Dismisses first, then tells the P5() result, if it implements Listener, to start group
   * creation; otherwise the dialog only closes.
   */
  override fun navigateToCreateGroup() {
    dismiss()
    (P5() as? Listener)?.onCreateGroupRequested()
  }

  @Composable
  override fun Content(viewModel: ViewModel) {
    Screen(viewModel as OldMccActiveViewModel)
  }

  @Composable
  fun Screen(viewModel: OldMccActiveViewModel) {
    OldMccActiveScreen(viewModel)
  }
}
