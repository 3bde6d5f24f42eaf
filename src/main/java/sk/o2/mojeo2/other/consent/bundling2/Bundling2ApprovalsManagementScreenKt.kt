/*
 * Renders a Compose screen for one invoice-visibility approval by connecting a view model's state
 * and handlers to a stateless body. The public entry point collects `State`, wraps the view
 * model's handlers in remembered lambdas and passes them to `ScreenBody`. `ScreenBody` lays out a
 * toolbar, a scrollable description, an optional login card and a consent card. The permission
 * field in `State` decides whether the login card appears and whether the consent card can be
 * toggled. The preview feeds the same body a fixed state built in place.
 */
package sk.o2.mojeo2.other.consent.bundling2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ConsentCard
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.ContentSpacing
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.text.Texts
import sk.o2.user.UserPermission

@Composable
fun Bundling2ApprovalsManagementScreen(viewModel: Bundling2ApprovalsManagementViewModel) {
    ScreenRoot {
        // `collectAsState` triggers recomposition each time the view model emits a new `State`.
        val state by viewModel.state.collectAsState()
        // Keying `remember` on `viewModel` keeps the same handler instances across recompositions,
        // and builds new ones only when a different view model is passed.
        val onBackButtonClick = remember(viewModel) {
            viewModel::backClicked
        }
        val onSmartIdClick = remember(viewModel) {
            viewModel::launchSmartIdClicked
        }
        // The body's callback carries both the new checked value and the approval text, but the
        // text is dropped here so only the Boolean reaches `invoiceVisibilityApprovalChanged`.
        val toggleConsentAndApprovals = remember(viewModel) {
            { approved: Boolean, _: String -> viewModel.invoiceVisibilityApprovalChanged(approved) }
        }
        ScreenBody(
            state = state,
            onBackButtonClick = onBackButtonClick,
            onSmartIdClick = onSmartIdClick,
            toggleConsentAndApprovals = toggleConsentAndApprovals
        )
    }
}

@Composable
private fun ScreenBody(
    state: Bundling2ApprovalsManagementViewModel.State,
    onBackButtonClick: () -> Unit,
    onSmartIdClick: () -> Unit,
    toggleConsentAndApprovals: (Boolean, String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarAppBar(
            onBackClick = onBackButtonClick,
            title = Texts.getText(R.string.approvals_title)
        )
        // Only this inner column scrolls, so the toolbar above it stays in place.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Expansion is UI-only state that starts expanded and survives recomposition. It is
            // not in the view model, so it resets if this body leaves composition.
            var expandedState by remember {
                mutableStateOf(
                    true
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background, RectangleShape)
                    .padding(spacingMedium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HtmlText(
                    text = Texts.getText(R.string.approvals_description_ba),
                    style = MaterialTheme.typography.captionText
                )
                // Users without granted permission are asked to log in first
                if (state.consentAndApprovalsUserPermission != UserPermission.GRANTED) {
                    // The spacer sits inside the branch, so no gap is left when the login card is
                    // hidden.
                    Spacer(modifier = Modifier.height(ContentSpacing))
                    DefaultTitledDisclaimerCard(
                        modifier = Modifier.fillMaxWidth(),
                        title = Texts.getText(R.string.approvals_login_title),
                        message = Texts.getText(R.string.approvals_login_description),
                        buttonText = Texts.getText(R.string.approvals_login_button_text),
                        onClick = onSmartIdClick
                    )
                }
            }
            // The text is read once per composition and used both as the card body and as the
            // callback argument. This way the callback receives exactly the text that was shown.
            val approvalText = Texts.getText(R.string.approvals_ip_title)
            // The card is disabled, but still shown, for any permission value other than
            // `GRANTED`. Its checked state always comes from the view model, while expanding and
            // collapsing toggle only the local flag.
            ConsentCard(
                modifier = Modifier.padding(horizontal = ContentSpacing, vertical = spacingMedium),
                title = Texts.getText(R.string.components_urllink_ip_text),
                subtitle = Texts.getText(R.string.components_urllink_description),
                body = approvalText,
                enabled = state.consentAndApprovalsUserPermission == UserPermission.GRANTED,
                expanded = expandedState,
                checked = state.isInvoiceVisibilityApprovalChecked,
                onToggleExpand = { expandedState = !expandedState },
                onCheckedChange = remember(approvalText, toggleConsentAndApprovals) {
                    {
                        // This lambda is remembered by text and callback, so it is rebuilt only
                        // when either of them changes.
                        toggleConsentAndApprovals(
                            it,
                            approvalText
                        )
                    }
                }
            )
        }
    }
}

/**
 * The preview passes `GRANTED`, so the login card is hidden and the consent card is enabled. Its
 * handlers do nothing.
 */
@Composable
fun Bundling2ApprovalsManagementPreview() {
    AppTheme {
        ScreenBody(
            state = Bundling2ApprovalsManagementViewModel.State(UserPermission.GRANTED, true),
            onBackButtonClick = {},
            onSmartIdClick = {},
            toggleConsentAndApprovals = { _, _ -> }
        )
    }
}
