/*
 * Hosts the bundling screen as a Compose controller: it builds Bundling2ViewModel from the
 * injected component, renders it, and passes dialog callbacks back into the model. The dialogs
 * whose listeners it implements use it as their target. Each callback casts viewModel to
 * Bundling2ViewModel and calls the matching handler. Attach and detach tell the model whether the
 * screen is in the foreground. A boolean argument stored in the bundle decides whether invited
 * members are focused when the model is created.
 */
package sk.o2.mojeo2.bundling2.bundling

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.conductor.util.showDialog
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.errorDialogController
import sk.o2.mojeo2.base.utils.asTransaction
import sk.o2.mojeo2.base.utils.controllerFactory
import sk.o2.mojeo2.bundling2.bundling.consents.initial.InitialConsentAndApprovalsDialogController
import sk.o2.mojeo2.bundling2.bundling.consents.review.ApprovalsReviewRequiredDialogController
import sk.o2.mojeo2.bundling2.bundling.declineinvitation.DeclineInvitationConfirmationDialogController
import sk.o2.mojeo2.bundling2.bundling.di.Bundling2ControllerComponent
import sk.o2.mojeo2.bundling2.bundling.leavegroup.LeaveGroupConfirmationDialogController
import sk.o2.mojeo2.bundling2.bundling.legacymcc.LegacyMccDialogController
import sk.o2.mojeo2.bundling2.bundling.smartid.SmartIdRequiredDialogController
import sk.o2.mojeo2.bundling2.invitemember.Bundling2InviteMemberController
import sk.o2.mojeo2.bundling2.removemember.RemoveMemberConfirmationDialogController
import sk.o2.subscriber.SubscriberId

class Bundling2Controller(bundle: Bundle) :
  BaseComposeController(bundle),
  Bundling2Navigator,
  RemoveMemberConfirmationDialogController.Listener,
  DeclineInvitationConfirmationDialogController.Listener,
  LeaveGroupConfirmationDialogController.Listener,
  LegacyMccDialogController.Listener,
  InitialConsentAndApprovalsDialogController.Listener,
  ApprovalsReviewRequiredDialogController.Listener,
  SmartIdRequiredDialogController.Listener,
  Analytics.TracksScreenView {

  /**
   * Stores the flag under the key that createViewModel reads; this literal must stay equal to
   * ARG_IS_INVITED_MEMBERS_FOCUSED, or the flag falls back to false.
   */
  constructor(isInvitedMembersFocused: Boolean) : this(
    Bundle().apply {
      putBoolean("arg.is_invited_members_focused", isInvitedMembersFocused)
    }
  )

  override val screenNameAndGroup: Analytics.ScreenNameAndGroup
    get() = Analytics.ScreenNameAndGroup("O2 Spolu", "bundling")

  /**
   * Casts the component to Bundling2ControllerComponent, the class that getComponentClass names; a
   * missing flag reads as false.
   */
  override fun createViewModel(component: ScopableComponent, state: SavedState): ViewModel {
    val isInvitedMembersFocused = args.getBoolean(ARG_IS_INVITED_MEMBERS_FOCUSED, false)
    return (component as Bundling2ControllerComponent)
      .bundling2ViewModelFactory
      .create(this, isInvitedMembersFocused)
  }

  /**
   * Narrows the generic model to Bundling2ViewModel and hands it to the typed overload.
   */
  @Composable
  override fun Screen(viewModel: ViewModel) {
    Screen(viewModel as Bundling2ViewModel)
  }

  @Composable
  fun Screen(model: Bundling2ViewModel) {
    Bundling2Screen(model)
  }

  /**
   * Marks the model as foreground after super.onAttach; onDetach reports false, so the model sees
   * each visibility change.
   */
  override fun onAttach(view: View) {
    super.onAttach(view)
    (viewModel as Bundling2ViewModel).screenInForegroundChanged(true)
  }

  override fun onDetach(view: View) {
    (viewModel as Bundling2ViewModel).screenInForegroundChanged(false)
  }

  fun closeScreen() {
    router.y(this)
  }

  fun navigateToParent() {
    router.B(controllerFactory().parentController().asTransaction())
  }

  fun showInviteMemberScreen() {
    router.B(Bundling2InviteMemberController().asTransaction())
  }

  fun showGeneralErrorDialog(e: Exception) {
    router.showDialog("bundling_general_error") { errorDialogController(e) }
  }

  override fun onRemoveConfirmed(memberId: SubscriberId) {
    (viewModel as Bundling2ViewModel).memberHandler.removeInvitedMember(memberId)
  }

  /**
   * The current view state picks the action. OpenInvitation removes the user's own membership, and
   * Management opens the invite member screen through the model's navigator. Any other state does
   * nothing.
   */
  override fun onDismiss() {
    val model = viewModel as Bundling2ViewModel
    val viewState = model.state.value.viewState
    when (viewState) {
      is Bundling2ViewState.OpenInvitation -> {
        model.memberHandler.removeSelf()
      }
      is Bundling2ViewState.Management -> {
        model.navigator.showInviteMemberScreen()
      }
      else -> {}
    }
  }

  /**
   * Declining an invitation and leaving the group both end in memberHandler.onLeaveGroup.
   */
  override fun onDeclineInvitationConfirm() {
    (viewModel as Bundling2ViewModel).memberHandler.onLeaveGroup()
  }

  override fun onLeaveGroupConfirm() {
    (viewModel as Bundling2ViewModel).memberHandler.onLeaveGroup()
  }

  override fun onInitialConsentAndApprovalsConfirm() {
    (viewModel as Bundling2ViewModel).onInitialConsentAndApprovalsConfirmed()
  }

  override fun onGoToSmartIdClicked() {
    (viewModel as Bundling2ViewModel).smartIdLaunchConfirmed()
  }

  /**
   * Confirming the approvals review goes to the parent controller and does not touch the model.
   */
  override fun onApprovalsReviewRequiredConfirm() {
    navigateToParent()
  }

  override fun getComponentClass(): KClass<Bundling2ControllerComponent> =
    Bundling2ControllerComponent::class

  companion object {
    /**
     * Bundle key for the invited members focus flag, read back in createViewModel.
     */
    private const val ARG_IS_INVITED_MEMBERS_FOCUSED = "arg.is_invited_members_focused"
  }
}
