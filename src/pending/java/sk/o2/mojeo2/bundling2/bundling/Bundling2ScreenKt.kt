/*
 * Draws the bundling screen as a toolbar above one of three bodies, chosen by the subtype of
 * Bundling2ViewState. The three bodies are a loading spinner, an open invitation or group
 * management. Bundling2Screen collects the view model's state and passes its viewState and
 * snackbarEvent down to ScreenBody. It also binds every user action to a view model method
 * reference. ScreenBody itself holds no state and only forwards callbacks. AnimatedContent
 * cross-fades only when the state's subtype changes, not when data inside one subtype changes. A
 * null viewState leaves just the toolbar, with no title.
 */
package sk.o2.mojeo2.bundling2.bundling

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.compose.collectAsStateLifecycleAware
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.base.composables.CircularProgressBar
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.bundling.composables.ManagementBody
import sk.o2.mojeo2.bundling2.bundling.composables.OpenInvitationBody
import sk.o2.text.Texts
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.subscriber.SubscriberId

/**
 * Every event is hoisted as a lambda, so this composable can be driven by Bundling2Screen or used
 * without a view model. Callbacks that are not used by the current body are simply never invoked.
 */
@Composable
fun ScreenBody(
    viewState: Bundling2ViewState?,
    snackbarEvent: StateEvent,
    onScrollToTopConsumed: () -> Unit,
    onBackClicked: () -> Unit,
    onHeaderItemVisibilityChanged: (isVisible: Boolean) -> Unit,
    onMembersTabClicked: (Item.MembersList.EligibleToManage.Tab) -> Unit,
    onAboutTierClicked: (Bundling2.TierId) -> Unit,
    onFaqClicked: () -> Unit,
    onMemberDetailClicked: (SubscriberId) -> Unit,
    onRemoveInvitedMemberClicked: (SubscriberId) -> Unit,
    onAddMemberClicked: () -> Unit,
    onCashbackManagementClicked: () -> Unit,
    onAboutCashbackClicked: () -> Unit,
    onSharedDataUsageClicked: () -> Unit,
    onSharedDataAboutClicked: () -> Unit,
    onRoamingDataClicked: () -> Unit,
    onManageApprovalsClicked: () -> Unit,
    onLeaveGroupClicked: () -> Unit,
    onAcceptInvitationClicked: () -> Unit,
    onDeclineInvitationClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            // The title is shown only while the header item is not visible
            text =
                viewState?.let {
                    // This when is used as a value, so it must cover every view state subtype.
                    // Adding a new subtype will not compile until it is handled here, and again in
                    // the contentKey and content blocks below.
                    when (it) {
                        // The loading and invitation states have no in-list header. For these the
                        // title is always shown.
                        Bundling2ViewState.InitialSync,
                        is Bundling2ViewState.OpenInvitation,
                        ->
                            Texts[
                                R.string.bundling2_management_name,
                            ]

                        is Bundling2ViewState.Management ->
                            if (!it.isHeaderVisible) {
                                // In management, the header item's visibility is reported through
                                // onHeaderItemVisibilityChanged, and the view model sends it back
                                // as isHeaderVisible. That round trip decides whether this branch
                                // runs.
                                Texts[
                                    R.string.bundling2_management_name,
                                ]
                            } else {
                                // While the header is on screen the toolbar gets null text, so the
                                // name is not shown in two places at once.
                                null
                            }
                    }
                },
            showBackArrow = true,
            onBackClicked = onBackClicked,
        )
        // A null viewState renders nothing under the toolbar, and the toolbar's text is null too
        // because of viewState?.let.
        if (viewState != null) {
            AnimatedContent(
                targetState = viewState,
                contentKey = {
                    when (it) {
                        // Each subtype maps to a constant key. A new Management state with changed
                        // items keeps key 2, so it updates in place without a fade. Going from
                        // InitialSync (0) to Management (2) changes the key and triggers the
                        // fadeIn and fadeOut transition.
                        Bundling2ViewState.InitialSync -> 0
                        is Bundling2ViewState.OpenInvitation -> 1
                        is Bundling2ViewState.Management -> 2
                    }
                },
                transitionSpec = { ContentTransform(fadeIn(), fadeOut()) },
                label = "AnimatedBundling2Content",
            ) { state ->
                when (state) {
                    Bundling2ViewState.InitialSync -> {
                        // While the initial sync runs, only a centred spinner fills the area below
                        // the toolbar.
                        InitialSyncBody()
                    }

                    is Bundling2ViewState.OpenInvitation -> {
                        // onFaqClicked is passed both here and to ManagementBody, so both bodies
                        // report the FAQ action through the same callback.
                        OpenInvitationBody(
                            formattedInviterContact = state.formattedInviterContact,
                            validToTimestamp = state.validToTimestamp,
                            isProcessing = state.isProcessing,
                            onAcceptInvitationClicked = onAcceptInvitationClicked,
                            onDeclineInvitationClicked = onDeclineInvitationClicked,
                            onFaqClicked = onFaqClicked,
                        )
                    }

                    is Bundling2ViewState.Management -> {
                        // snackbarEvent is consumed only by this body. During loading or an open
                        // invitation the event is still held in state but is not shown.
                        ManagementBody(
                            state = state.items,
                            isHeaderVisible = state.isHeaderVisible,
                            snackbarEvent = snackbarEvent,
                            onHeaderItemVisibilityChanged = onHeaderItemVisibilityChanged,
                            onMembersTabClicked = onMembersTabClicked,
                            onAboutTierClicked = onAboutTierClicked,
                            onFaqClicked = onFaqClicked,
                            onScrollToTopConsumed = onScrollToTopConsumed,
                            onMemberDetailClicked = onMemberDetailClicked,
                            onRemoveInvitedMemberClicked = onRemoveInvitedMemberClicked,
                            onAddMemberClicked = onAddMemberClicked,
                            onCashbackManagementClicked = onCashbackManagementClicked,
                            onAboutCashbackClicked = onAboutCashbackClicked,
                            onSharedDataUsageClicked = onSharedDataUsageClicked,
                            onSharedDataAboutClicked = onSharedDataAboutClicked,
                            onRoamingDataClicked = onRoamingDataClicked,
                            onManageApprovalsClicked = onManageApprovalsClicked,
                            onLeaveGroupClicked = onLeaveGroupClicked,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A full-size Box centres the progress bar in whatever space the Column leaves below the toolbar.
 */
@Composable
fun InitialSyncBody() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressBar()
    }
}

@Composable
fun Bundling2Screen(viewModel: Bundling2ViewModel) {
    ScreenRoot(lightSystemBars = true) {
        // The state is read through a delegated property, so each new value from viewModel.state
        // recomposes ScreenBody. The same state object carries both viewState and snackbarEvent.
        val state by viewModel.state.collectAsStateLifecycleAware()

        // Some callback names differ from the view model methods they call. onAddMemberClicked
        // calls inviteMemberClicked, onSharedDataAboutClicked calls aboutSharedDataClicked, and
        // onRoamingDataClicked calls aboutRoamingDataClicked. Keep these pairs in mind when
        // renaming either side.
        ScreenBody(
            viewState = state.viewState,
            snackbarEvent = state.snackbarEvent,
            onScrollToTopConsumed = viewModel::scrollToTopConsumed,
            onBackClicked = viewModel::backClicked,
            onHeaderItemVisibilityChanged = viewModel::headerItemVisibilityChanged,
            onMembersTabClicked = viewModel::membersTabClicked,
            onAboutTierClicked = viewModel::aboutTierClicked,
            onFaqClicked = viewModel::faqClicked,
            onMemberDetailClicked = viewModel::memberDetailClicked,
            onRemoveInvitedMemberClicked = viewModel::removeInvitedMemberClicked,
            onAddMemberClicked = viewModel::inviteMemberClicked,
            onCashbackManagementClicked = viewModel::cashbackManagementClicked,
            onAboutCashbackClicked = viewModel::aboutCashbackClicked,
            onSharedDataUsageClicked = viewModel::sharedDataUsageClicked,
            onSharedDataAboutClicked = viewModel::aboutSharedDataClicked,
            onRoamingDataClicked = viewModel::aboutRoamingDataClicked,
            onManageApprovalsClicked = viewModel::manageApprovalsClicked,
            onLeaveGroupClicked = viewModel::leaveGroupClicked,
            onAcceptInvitationClicked = viewModel::acceptInvitationClicked,
            onDeclineInvitationClicked = viewModel::declineInvitationClicked,
        )
    }
}
