/*
 * Hosts the bundling screen. It builds the view model from the injected factory, renders it
 * through BundlingScreen, and is the target of the confirmation and consent dialogs it can push.
 * Dialog callbacks go on to the view model or its member handler, while navigation stays here as
 * router pushes and pops. Attaching and detaching switch a foreground flag in the view model
 * state, and a general error dialog is pushed at most once per backstack.
 */
package sk.o2.mojeo2.bundling.bundling

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLaunchConfirmationListener
import sk.o2.compose.stateevents.StateEvent
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.bundling.bundling.consents.initial.InitialConsentAndApprovalsDialogController
import sk.o2.mojeo2.bundling.bundling.consents.review.ApprovalsReviewRequiredDialogController
import sk.o2.mojeo2.bundling.bundling.declineinvitation.DeclineInvitationConfirmationDialogController
import sk.o2.mojeo2.bundling.bundling.di.BundlingControllerGraph
import sk.o2.mojeo2.bundling.bundling.leavegroup.LeaveGroupConfirmationDialogController
import sk.o2.mojeo2.bundling.bundling.legacymcc.LegacyMccDialogController
import sk.o2.mojeo2.bundling.invitemember.BundlingInviteMemberController
import sk.o2.mojeo2.bundling.removemember.RemoveMemberConfirmationDialogController
import sk.o2.subscriber.SubscriberId

class BundlingController(
    bundle: Bundle
) : BaseComposeController<BundlingControllerGraph, BundlingViewModel>(bundle), BundlingNavigator,
  RemoveMemberConfirmationDialogController.Listener,
  DeclineInvitationConfirmationDialogController.Listener,
  LeaveGroupConfirmationDialogController.Listener,
  LegacyMccDialogController.Listener,
  InitialConsentAndApprovalsDialogController.Listener,
  ApprovalsReviewRequiredDialogController.Listener,
  SmartIdFlowLaunchConfirmationListener,
  Analytics.TracksScreenView {

  /**
   * Puts the flag into the argument bundle, so it reaches createViewModel through args rather than
   * through a field.
   */
  constructor(isInvitedMembersFocused: Boolean) : this(
    Bundle().apply {
      putBoolean(ARG_IS_INVITED_MEMBERS_FOCUSED, isInvitedMembersFocused)
    }
  )

  override val parentGraphClass = BundlingControllerGraph::class

  override fun createViewModel(parentGraph: BundlingControllerGraph, savedState: String?): BundlingViewModel {
    // If the argument is missing, this defaults to false, which selects the active members tab.
    val isInvitedMembersFocused = args.getBoolean(ARG_IS_INVITED_MEMBERS_FOCUSED, false)
    val factory = parentGraph.bundlingViewModelFactory
    // The view model starts with both nullable state fields empty and no pending event. The
    // contacts prompt helper and the Smart-ID launcher are created against this controller so that
    // they can act through it.
    return BundlingViewModel(
      initialState = BundlingViewModel.State(null, null, StateEvent.Consumed, false),
      dispatcherProvider = factory.dispatcherProvider,
      permissionResolver = factory.permissionResolver,
      subscriberRepository = factory.subscriberRepository,
      bundlingRepository = factory.bundlingRepository,
      bundlingAvatarRepository = factory.bundlingAvatarRepository,
      tariffDetailsRepository = factory.tariffDetailsRepository,
      smartIdRepository = factory.smartIdRepository,
      bundlingSyncer = factory.bundlingSyncer,
      userGroupRepository = factory.userGroupRepository,
      bundlingMemberHandler = factory.bundlingMemberHandler,
      contactsPromptHelper = factory.contactsPermissionPromptHelperFactory.createHelper(this),
      contactsManager = factory.contactsManager,
      smartIdLauncher = factory.smartIdFlowLauncherFactory.create(this),
      uuidGenerator = factory.uuidGenerator,
      controller = this,
      defaultSelectedMembersTab = if (isInvitedMembersFocused) {
        Item.MembersList.EligibleToManage.Tab.INVITED_MEMBERS
      } else {
        Item.MembersList.EligibleToManage.Tab.ACTIVE_MEMBERS
      },
    )
  }

  /**
   * Fixed screen name and group reported to analytics for this screen.
   */
  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Sample Bundle", "bundling")

  /**
   * Marks the screen as no longer in the foreground, so the view model state reflects the detached
   * view.
   */
  override fun onDetach(view: View) {
    viewModel.updateState {
      copy(isScreenInForeground = false)
    }
  }

  override fun onAttach(view: View) {
    // The base attach handling runs before the flag is set back to true.
    super.onAttach(view)
    viewModel.updateState {
      copy(isScreenInForeground = true)
    }
  }

  /**
   * Pushes the registry's main screen with the clip-rect transition on top of this controller.
   */
  fun openRootScreen() {
    router.pushController(controllerRegistryOf(this).openMain().toClipRectTransaction())
  }

  fun pushInviteMemberScreen() {
    router.pushController(BundlingInviteMemberController().toClipRectTransaction())
  }

  override fun onConfirmed() {
    viewModel.smartIdFlowLaunchConfirmed()
  }

  fun onOpenRootRequested() {
    openRootScreen()
  }

  /**
   * Declining an invitation and leaving the group both end in the same removeSelf call on the
   * member handler.
   */
  override fun onDeclineConfirmed() {
    viewModel.bundlingMemberHandler.removeSelf()
  }

  override fun onLeaveConfirmed() {
    viewModel.bundlingMemberHandler.removeSelf()
  }

  override fun onComplete() {
    with(viewModel) {
      // The result depends on the current view state. Management opens the invite member screen,
      // OpenInvitation accepts the invitation, and any other state does nothing.
      when (state.value.viewState) {
        is BundlingViewState.Management -> {
          pushInviteMemberScreen()
        }
        is BundlingViewState.OpenInvitation -> {
          bundlingMemberHandler.acceptInvitation()
        }
        else -> {}
      }
    }
  }

  override fun onRemoveConfirmed(memberId: SubscriberId) {
    viewModel.bundlingMemberHandler.removeActiveMember(memberId)
  }

  // Shows the general error dialog unless it is already in the backstack.
  fun showGeneralError(cause: Exception) {
    // Matches on the transaction tag anywhere in the backstack, so a second error is dropped
    // instead of stacking another dialog.
    if (router.backstack.any {
        it.tag() == TAG_GENERAL_ERROR
      }) return

    // The tag is what lets the check above find this dialog later, and the error controller is
    // targeted back at this controller.
    router.pushController(
      createFromThrowable(throwable = cause, target = this).buildTransaction(TAG_GENERAL_ERROR)
    )
  }

  /**
   * Pops only this controller, leaving the rest of the backstack as it is.
   */
  fun closeScreen() {
    router.popController(this)
  }

  /**
   * This confirm click leads into the same initial consent and approvals step in the view model.
   */
  override fun onConfirmClicked() {
    viewModel.showInitialConsentAndApprovals()
  }

  // A confirmed approvals review goes on to the consents, as the legacy dialog does.
  override fun onApprovalsReviewConfirmed() {
    viewModel.showInitialConsentAndApprovals()
  }

  @Composable
  override fun BundlingViewModel.renderScreen() {
    BundlingScreen(model = this)
  }

  companion object {
    /**
     * Written only by the secondary constructor and read in createViewModel.
     */
    private const val ARG_IS_INVITED_MEMBERS_FOCUSED = "arg.is_invited_members_focused"
    private const val TAG_GENERAL_ERROR = "bundling_general_error"
  }
}
