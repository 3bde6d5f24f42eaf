/*
 * Renders the bundling approval screen from the view model's state flow: a toolbar, an explanatory
 * headline, an optional sign-in disclaimer card and one consent card.
 * BundlingApprovalsManagementScreen collects the state and wires view model methods in as
 * callbacks. ApprovalsManagementContent holds no state of its own apart from a remembered expand
 * flag, so any State value can drive it. Until the permission is GRANTED, the disclaimer is shown
 * and the consent card is disabled. Tapping the disclaimer starts the Smart ID flow, and toggling
 * the card reports the new value together with the label text shown.
 */
package sk.o2.mojeo2.other.consent.bundling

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.ConsentCard
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.theme.ContentSpacing
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.permissions.Permission
import sk.o2.mojeo2.R
import sk.o2.text.Texts

@Composable
fun BundlingApprovalsManagementScreen(model: BundlingApprovalsManagementViewModel) {
    ScreenRoot {
        // collectAsState triggers a recomposition on each new state emission, and the delegate
        // always reads the latest value.
        val state by model.state.collectAsState()

        // Only method references are passed down, so the content composable never holds the view
        // model itself.
        ApprovalsManagementContent(
            state = state,
            onBack = model::goBack,
            onDisclaimerClick = model::launchSmartIdClicked,
            onToggle = model::approvalChecked,
        )
    }
}

/**
 * with(state) lets the body read the permission and checked flag as plain properties of the given
 * State.
 */
@Composable
fun ApprovalsManagementContent(
    state: BundlingApprovalsManagementViewModel.State,
    onBack: () -> Unit,
    onDisclaimerClick: () -> Unit,
    onToggle: (Boolean, String) -> Unit,
) = with(state) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        ToolbarAppBar(
            title = Texts.getText(R.string.home_other_consent_title),
            onBackClick = onBack
        )
        // Only this inner column scrolls, so the toolbar above stays fixed at the top.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            // This flag drives the consent card's expanded state: it starts true, survives
            // recomposition and resets once the content leaves the composition.
            val submitButtonState = remember { mutableStateOf(true) }
            val dims = spacingMedium

            // A surface-coloured block with medium padding that holds the headline and, when
            // needed, the disclaimer.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = RectangleShape,
                    )
                    .padding(dims),
                verticalArrangement = Arrangement.Top,
            ) {
                // HtmlText renders the markup inside the headline string rather than showing it as
                // literal text.
                HtmlText(
                    text = Texts.getText(R.string.consent_management_bundling_headline),
                    style = MaterialTheme.typography.captionText
                )

                // Any permission other than GRANTED, including the initial NEEDS_ELEVATION, shows
                // the card that offers the stronger sign-in.
                if (consentAndApprovalsPermission != Permission.GRANTED) {
                    Spacer(Modifier.height(ContentSpacing))
                    DefaultTitledDisclaimerCard(
                        modifier = Modifier.fillMaxWidth(),
                        title = Texts.getText(R.string.approval_called_before_dialog_title),
                        message = Texts.getText(R.string.approval_called_before_dialog_message),
                        buttonText = Texts.getText(R.string.consent_management_bundling_confirmation_label),
                        onClick = onDisclaimerClick
                    )
                }
            }

            // The label is looked up once and used both as the card body and as the onToggle
            // argument, so the callback receives exactly the text shown in the card.
            val textBundlingToggle = Texts.getText(R.string.consent_other_bundling)

            // The card can be changed only once permission is GRANTED. onToggleExpand is
            // remembered without keys because it only flips the local state above.
            // onCheckedChange is rebuilt whenever onToggle or the label text changes.
            ConsentCard(
                modifier = Modifier.padding(ContentSpacing, dims),
                title = Texts.getText(R.string.approval_state_none),
                subtitle = Texts.getText(R.string.approval_state_ask_4),
                body = textBundlingToggle,
                enabled = consentAndApprovalsPermission == Permission.GRANTED,
                expanded = submitButtonState.value,
                checked = isInvoiceVisibilityApprovalChecked,
                onToggleExpand = remember { { submitButtonState.value = !submitButtonState.value } },
                onCheckedChange = remember(onToggle, textBundlingToggle) {
                    { checked: Boolean -> onToggle(checked, textBundlingToggle) }
                },
            )
        }
    }
}
