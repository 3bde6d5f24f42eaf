/*
 * Renders the bundling screen and routes its user actions. BundlingScreen collects the view
 * model's state and passes the view state and scroll-to-top event to ScreenBody. It turns each UI
 * callback into one of three things: a state change through model.updateState, a screen push on
 * the controller's router, or a tagged dialog. Each tagged dialog is pushed only when no backstack
 * entry already has that tag, so repeated taps open one copy. ScreenBody draws the toolbar and
 * crossfades between the three kinds of view state, handing the content to BundlingContent.
 */
package sk.o2.mojeo2.bundling.bundling

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.compose.stateevents.StateEvent
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.mojeo2.base.composables.circularProgressBar
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.R
import sk.o2.mojeo2.bundling.about.cashback.BundlingAboutCashbackDialogController
import sk.o2.mojeo2.bundling.about.faq.BundlingFaqController
import sk.o2.mojeo2.bundling.about.tier.BundlingTierDetailsDialogController
import sk.o2.mojeo2.bundling.about.roaming.AboutRoamingDataDialogController
import sk.o2.mojeo2.bundling.about.shareddata.BundlingAboutSharedDataDialogController
import sk.o2.mojeo2.bundling.bundling.declineinvitation.DeclineInvitationConfirmationDialogController
import sk.o2.mojeo2.bundling.bundling.edit.BundlingEditController
import sk.o2.mojeo2.bundling.bundling.legacymcc.LegacyMccDialogController
import sk.o2.mojeo2.bundling.bundling.leavegroup.LeaveGroupConfirmationDialogController
import sk.o2.mojeo2.bundling.member.BundlingMemberController
import sk.o2.mojeo2.bundling.removemember.RemoveMemberConfirmationDialogController
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts

/**
 * Entry composable for the screen. It holds no state of its own: everything it reads comes from
 * model.state, and every change goes back through the model or its controller.
 */
@Composable
fun BundlingScreen(model: BundlingViewModel) {
  ScreenRoot(edgeToEdge = true) {
    // Collecting the flow recomposes the screen on each new state, so callbacks that call
    // updateState show their effect on the next frame.
    val modelState by model.state.collectAsState()
    // Callbacks that call updateState use viewState?.copy, so when the view state is still null
    // those updates leave it null. onScrollToTopConsumed marks the event Consumed so the scroll
    // runs once and is not replayed on later recompositions.
    ScreenBody(
      state = modelState.viewState,
      event = modelState.scrollToTopEvent,
      onScrollToTopConsumed = { model.updateState { copy(scrollToTopEvent = StateEvent.Consumed) } },
      onBackClick = { model.controller.closeScreen() },
      onEditGroupClick = { model.controller.router.pushController(BundlingEditController().toClipRectTransaction()) },
      onTierSelected = { tierId -> model.updateState { copy(viewState = viewState?.copy(preselectedTierName = tierId)) } },
      onTierDetailsClick = { tierId ->
        model.controller.router.showIfAbsent(
          tag = "bundling_tier_details",
          handlerFactory = { BundlingTierDetailsDialogController(tierId) },
        )
      },
      onFaqClick = { model.controller.router.pushController(BundlingFaqController().toClipRectTransaction()) },
      onTabSelected = { tab -> model.updateState { copy(viewState = viewState?.copy(selectedTab = tab)) } },
      onMemberDetailClick = { subscriberId ->
        model.controller.router.pushController(BundlingMemberController(subscriberId).toClipRectTransaction())
      },
      onRemoveMember = { subscriberId ->
        val controller = model.controller
        val router = controller.router
        if (router.backstack.none { it.tag() == "bundling_remove_invited_member_confirmation" }) {
          // The confirmation dialog gets this screen's controller as its Conductor target, which
          // gives the dialog a reference back to the screen that opened it.
          val dialogController = RemoveMemberConfirmationDialogController(subscriberId)
          dialogController.targetController = controller
          router.pushController(dialogController.buildTransaction("bundling_remove_invited_member_confirmation"))
        }
      },
      onInviteMember = {
        val controller = model.controller
        val management = model.state.value.viewState as? BundlingViewState.Management
        val membersList = management?.items?.find { it is Item.MembersList }
        val eligibleToManage = membersList as? Item.MembersList.EligibleToManage
        if (eligibleToManage != null) {
          // Only applies when the view state is Management and its members item is
          // EligibleToManage; in any other state the tap does nothing. With 1 active and 1 invited
          // member the sum is 2, which is more than 1, so the invite screen opens directly. With 1
          // active and 0 invited the sum is 1, so the flow is chosen by isLegacy: the legacy
          // dialog if true, otherwise the initial consent flow.
          when {
            eligibleToManage.activeMembers.size + eligibleToManage.invitedMembers.size > 1 -> controller.pushInviteMemberScreen()
            // Legacy groups get the legacy consents dialog first
            eligibleToManage.isLegacy -> {
              val router = controller.router
              // The tag check keeps a second tap from stacking another legacy dialog while one is
              // already on the backstack.
              if (router.backstack.none { it.tag() == "bundling_legacy_mcc" }) {
                val dialogController = LegacyMccDialogController()
                dialogController.targetController = controller
                // The same tag is used in the backstack check and in the transaction, so the check
                // can find the dialog it pushed.
                router.pushController(dialogController.buildTransaction("bundling_legacy_mcc"))
              }
            }
            else -> model.showInitialConsentAndApprovals()
          }
        }
      },
      onMembersTabClick = {
        val controller = model.controller
        controller.router.pushController(controllerRegistryOf(controller).openBundlingApprovalsManagement().toClipRectTransaction())
      },
      onAboutTierClick = {
        val controller = model.controller
        controller.router.pushController(BundlingFaqController().toClipRectTransaction())
      },
      onCashbackClick = {
        val router = model.controller.router
        if (router.backstack.none { it.tag() == "bundling_about_cashback" }) {
          // Unlike the confirmation dialogs, these informational dialogs are pushed without a
          // target controller.
          router.pushController(BundlingAboutCashbackDialogController().buildTransaction("bundling_about_cashback"))
        }
      },
      onSharedDataClick = {
        val controller = model.controller
        controller.router.pushController(controllerRegistryOf(controller).openBundlingSharedDataUsage().toClipRectTransaction())
      },
      onAboutSharedDataClick = {
        val router = model.controller.router
        if (router.backstack.none { it.tag() == "bundling_about_shared_data" }) {
          // The tag passed here must match the backstack check above, or the duplicate guard would
          // never match.
          router.pushController(BundlingAboutSharedDataDialogController().buildTransaction("bundling_about_shared_data"))
        }
      },
      onAboutRoamingDataClick = {
        val router = model.controller.router
        if (router.backstack.none { it.tag() == "bundling_about_roaming_data" }) {
          // Same once-only guard as the other info dialogs, keyed by its own tag.
          router.pushController(AboutRoamingDataDialogController().buildTransaction("bundling_about_roaming_data"))
        }
      },
      onLearnMoreClick = { model.controller.openRootScreen() },
      onLeaveGroupClick = {
        val controller = model.controller
        val router = controller.router
        if (router.backstack.none { it.tag() == "bundling_leave_group_confirmation" }) {
          // The leave-group confirmation is linked to this controller as its target, the same way
          // as remove-member and decline-invitation.
          val dialogController = LeaveGroupConfirmationDialogController()
          dialogController.targetController = controller
          router.pushController(dialogController.buildTransaction("bundling_leave_group_confirmation"))
        }
      },
      onManageClick = model::showInitialConsentAndApprovals,
      onDeclineInvitationClick = {
        val controller = model.controller
        val router = controller.router
        if (router.backstack.none { it.tag() == "bundling_decline_invitation_confirmation" }) {
          // The guard tag and the transaction tag are the same string, which keeps the decline
          // confirmation to a single backstack entry.
          val dialogController = DeclineInvitationConfirmationDialogController()
          dialogController.targetController = controller
          router.pushController(dialogController.buildTransaction("bundling_decline_invitation_confirmation"))
        }
      },
    )
  }
}

/**
 * Progress indicator that fills the available space and centers a circular progress bar.
 */
@Composable
private fun Loading() {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    circularProgressBar()
  }
}

/**
 * Stateless layout. It takes the view state, the pending event and one lambda per action, and
 * forwards them unchanged to BundlingContent. This lets it be driven without a view model.
 */
@Composable
internal fun ScreenBody(
  state: BundlingViewState?,
  event: StateEvent,
  onScrollToTopConsumed: () -> Unit,
  onBackClick: () -> Unit,
  onEditGroupClick: () -> Unit,
  onTierSelected: (Bundling.TierId) -> Unit,
  onTierDetailsClick: (Bundling.TierId) -> Unit,
  onFaqClick: () -> Unit,
  onTabSelected: (Item.MembersList.EligibleToManage.Tab) -> Unit,
  onMemberDetailClick: (SubscriberId) -> Unit,
  onRemoveMember: (SubscriberId) -> Unit,
  onInviteMember: () -> Unit,
  onMembersTabClick: () -> Unit,
  onAboutTierClick: () -> Unit,
  onCashbackClick: () -> Unit,
  onSharedDataClick: () -> Unit,
  onAboutSharedDataClick: () -> Unit,
  onAboutRoamingDataClick: () -> Unit,
  onLearnMoreClick: () -> Unit,
  onLeaveGroupClick: () -> Unit,
  onManageClick: () -> Unit,
  onDeclineInvitationClick: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
  ) {
    // The cast yields null for InitialSync and OpenInvitation, so only Management can show the
    // toolbar action.
    val managementState = state as? BundlingViewState.Management
    // The edit action appears only when Management has an editGroupAction, and its enabled flag
    // comes from that action.
    ToolbarAppBar(
      title = Texts.string(R.string.page_naslapnabundling_label),
      onBackClick = onBackClick,
      action = managementState?.editGroupAction?.let { editGroupAction ->
        ToolbarItemAction.Text(
          value = Texts.string(R.string.bundling_edit),
          isEnabled = editGroupAction.isEnabled,
          onClick = onEditGroupClick,
        )
      },
    )

    // When the state is null, only the toolbar is drawn and the content area stays empty.
    if (state != null) {
      // contentKey gives each state kind its own number, so the crossfade runs only when the kind
      // changes. Going from InitialSync (0) to Management (2) fades. A Management state with a new
      // selectedTab keeps key 2 and updates in place without a fade.
      AnimatedContent(
        targetState = state,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "AnimatedBundlingContent",
        contentKey = { state ->
          when (state) {
            is BundlingViewState.InitialSync -> 0
            is BundlingViewState.OpenInvitation -> 1
            is BundlingViewState.Management -> 2
          }
        },
      ) { targetState ->
        BundlingContent(
          state = targetState,
          event = event,
          onScrollToTopConsumed = onScrollToTopConsumed,
          onTierSelected = onTierSelected,
          onTierDetailsClick = onTierDetailsClick,
          onFaqClick = onFaqClick,
          onTabSelected = onTabSelected,
          onMemberDetailClick = onMemberDetailClick,
          onRemoveMember = onRemoveMember,
          onInviteMember = onInviteMember,
          onMembersTabClick = onMembersTabClick,
          onAboutTierClick = onAboutTierClick,
          onCashbackClick = onCashbackClick,
          onSharedDataClick = onSharedDataClick,
          onAboutSharedDataClick = onAboutSharedDataClick,
          onAboutRoamingDataClick = onAboutRoamingDataClick,
          onLearnMoreClick = onLearnMoreClick,
          onLeaveGroupClick = onLeaveGroupClick,
          onManageClick = onManageClick,
          onDeclineInvitationClick = onDeclineInvitationClick,
        )
      }
    }
  }
}
