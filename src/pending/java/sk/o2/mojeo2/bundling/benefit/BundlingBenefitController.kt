/*
 * Hosts the bundling benefit Compose screen and acts as its navigator. It builds the view model
 * through a subcomponent taken from the parent component, pops itself on back, and shows error and
 * leave-group dialogs. When the leave-group dialog reports confirmation, it asks the view model's
 * bundling manager to leave the group. The dialog can report back because this controller is set
 * as its target.
 */
package sk.o2.mojeo2.bundling.benefit

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.conductor.util.showDialog
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.simpleDialog
import sk.o2.mojeo2.bundling.benefit.di.BundlingBenefitControllerComponent
import sk.o2.mojeo2.bundling.leavegroup.LeaveGroupConfirmationDialogController

class BundlingBenefitController : BaseComposeController(), BundlingBenefitNavigator, LeaveGroupConfirmationDialogController.Listener, Analytics.TracksScreenView {

  override val screenNameAndGroup: Analytics.ScreenNameAndGroup
    get() = Analytics.ScreenNameAndGroup("Váš benefit", "bundling")

  @Composable override fun renderScreen(model: ViewModel) = Screen(model as BundlingBenefitViewModel)

  @Composable fun Screen(model: BundlingBenefitViewModel) = BundlingBenefitScreen(model)

  /**
   * The component passed in must implement the ParentComponent returned by
   * getParentComponentClass, or the cast fails.
   */
  override fun createViewModel(component: ScopableComponent, state: SavedState?): ViewModel {
    return (component as BundlingBenefitControllerComponent.ParentComponent)
      .bundlingBenefitControllerComponentFactory.create(this)
      .viewModel
  }

  override fun navigateBack() {
    router.popController(this)
  }

  override fun onLeaveGroupClicked() {
    router.showDialog("leave_group_confirmation") { LeaveGroupConfirmationDialogController().apply { setTargetController(this@BundlingBenefitController) } }
  }

  override fun showGeneralError(e: Exception) {
    router.showDialog("bundling_benefit_error") { simpleDialog(error = e) }
  }

  override fun onConfirmed() {
    val model = viewModel as BundlingBenefitViewModel

    // Repeated confirmations are ignored while the screen state shows processing, so leaveGroup is
    // not started again.
    val isProcessing = model.state.value.isProcessing
    if (isProcessing) return

    model.bundlingManager.leaveGroup()
  }

  override fun getParentComponentClass() = BundlingBenefitControllerComponent.ParentComponent::class
}
