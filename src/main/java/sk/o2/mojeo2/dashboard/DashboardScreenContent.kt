/*
 * Renders the dashboard from the view model's state: a scrollable item list with pull-to-refresh,
 * an optional turbo boost button, and a refresh indicator. The collected state's manuallySyncing
 * flag drives both the pull-refresh state and the indicator, so the spinner and the gesture stay
 * in step. One lazy list state decides both whether the scroll-to-top button shows and whether the
 * turbo boost button is active. Every user action is handed to the view model as a method
 * reference.
 */
package sk.o2.mojeo2.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dynatrace.android.compose.pullrefresh.PullRefreshComposeCallback

/**
 * Pull-to-refresh lives in the experimental Material API, so this opt-in is needed for it to
 * compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DashboardScreenContent(viewModel: DashboardViewModel) {
    // Each new State emitted by the view model recomposes the screen; with no initial value given,
    // the flow must already hold one.
    val state by viewModel.state.collectAsState()
    // The refresh callback is wrapped in a Dynatrace callback before it reaches the pull-refresh
    // state.
    val pullRefreshState = rememberPullRefreshState(state.manuallySyncing, PullRefreshComposeCallback(viewModel::pullToRefresh))
    // A tab's screen covers the tab below it while it fades in.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .pullRefresh(pullRefreshState)
    ) {
        // Remembered so the scroll position survives recomposition and can be shared by the list
        // and both buttons.
        val lazyListState = rememberLazyListState()
        val showScrollToTopButton by remember {
            // Readers recompose only when the flag flips, not on every scroll: moving from item 0
            // to 3 turns it true, but moving on to 5 changes nothing.
            derivedStateOf { lazyListState.firstVisibleItemIndex > 0 }
        }

        // Arguments are positional, so any change here must keep the order of DashboardItems'
        // parameters.
        DashboardItems(
            state.items,
            lazyListState,
            showScrollToTopButton,
            viewModel::verifyEmailClicked,
            viewModel::digitalInvoiceClicked,
            viewModel::serviceResetClicked,
            viewModel::creditTopUpClicked,
            viewModel::openAmountClicked,
            viewModel::paymentClicked,
            viewModel::comfortPayClicked,
            viewModel::comfortPayDetailClicked,
            viewModel::tariffChangeCancelClicked,
            viewModel::draraTecAdditionalVoiceAndMessagesCreditTopUp,
            viewModel::pendingDraraTecSetupClicked,
            viewModel::startDraraTecSetupWizardClicked,
            viewModel::usageDetailClicked,
            viewModel::nboClicked,
            viewModel::nboDetailClicked,
            viewModel::scratchCardClicked,
            viewModel::promotionClicked,
            viewModel::multiSimClicked,
            viewModel::bundlingTierProgressNodeClicked,
            viewModel::bundlingAboutCashbackClicked,
            viewModel::bundlingCashbackClaimClicked,
            viewModel::bundlingClicked,
            viewModel::subscriptionsDetailClicked,
            viewModel::subscriptionsManagementClicked,
            viewModel::deviceBudgetClicked,
            viewModel::manageDraraTecLimitsClicked,
            viewModel::dialFreeDraraTecMsisdnClicked,
            viewModel::businessContactDetailClicked,
            state.scrollToTopEvent,
            viewModel::scrollToTopConsumed
        )

        // Over the list's bottom corner; its texts fold away once the list is scrolled.
        state.turboBoostButtonState?.let { buttonState ->
            TurboBoostButton(
                modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                state = buttonState,
                active = !showScrollToTopButton,
                onTurboBoostClick = viewModel::turboBoostClicked,
            )
        }

        // Placed last so the Box draws it above the list and the button.
        PullRefreshIndicator(
            refreshing = state.manuallySyncing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = MaterialTheme.colors.primary
        )
    }
}
