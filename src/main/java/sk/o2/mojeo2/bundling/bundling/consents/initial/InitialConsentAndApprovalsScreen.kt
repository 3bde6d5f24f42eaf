/*
 * Renders a scrollable consent screen from the view model's state and routes each user action back
 * to the view model. InitialConsentAndApprovalsScreen collects the state flow and passes it, with
 * method references, to ScreenContent. ScreenContent holds no state of its own; it reads two
 * resource strings and passes them down. ConsentCards draws the two consent cards and keeps only
 * their expanded flags locally. Checked flags come from state, so a tap changes a checkbox only
 * after the model emits new state. BottomButtons enables continue only while the terms box is
 * checked, and both final actions send the same two strings to the model.
 */
package sk.o2.mojeo2.bundling.bundling.consents.initial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.ConsentCardWithLink as consentCardWithLink
import sk.o2.mojeo2.base.composables.ConsentCard as consentCard
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.horizontalPadding as HORIZONTAL_PADDING
import sk.o2.mojeo2.base.theme.bottomSpacing
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable
fun InitialConsentAndApprovalsScreen(model: InitialConsentAndApprovalsViewModel) {
    // Collecting the flow as Compose state makes every emission recompose ScreenContent with the
    // new flags.
    val state by model.state.collectAsState()

    ScreenContent(
        state = state,
        onTermsLink = model::termsOfUseLinkClicked,
        onTermsToggle = model::termsOfUseToggleClicked,
        onInvoiceToggle = model::invoiceVisibilityApprovalToggleClicked,
        onAcceptAll = model::acceptAllAndContinueClicked,
        onContinue = model::continueClicked
    )
}

/**
 * Takes plain state and lambdas instead of the view model, so it can be rendered with any State
 * value and any callbacks.
 */
@Composable
fun ScreenContent(
    state: InitialConsentAndApprovalsViewModel.State,
    onTermsLink: () -> Unit,
    onTermsToggle: () -> Unit,
    onInvoiceToggle: () -> Unit,
    onAcceptAll: (String, String) -> Unit,
    onContinue: (String, String) -> Unit
) {
    // Both strings are read once per composition and used twice, as text on the cards and as the
    // arguments of the two bottom-button callbacks, so the values shown and the values sent match.
    val iid = Texts.getText(R.string.iid)
    val iVersion = Texts.getText(R.string.iVersion)

    // nestedScroll comes before verticalScroll so scroll deltas from this column are also offered
    // to an enclosing View-based scrolling parent through the interop connection.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().nestedScroll(rememberNestedScrollInteropConnection()).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 20.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = Texts.getText(R.string.terms_section_title),
                style = MaterialTheme.typography.h2
            )

            Spacer(modifier = Modifier.height(spacing))
            HtmlText(text = Texts.getText(R.string.terms_section_text), style = MaterialTheme.typography.body1)
        }

        // The terms checked flag also drives the continue button below, while the invoice approval
        // flag has no effect on either button.
        ConsentCards(
            isTermsChecked = state.isTermsOfUseChecked,
            termsLink = iid,
            onTermsToggle = onTermsToggle,
            onTermsLink = onTermsLink,
            isInvoiceChecked = state.isInvoiceVisibilityApprovalChecked,
            invoiceLink = iVersion,
            onInvoiceToggle = onInvoiceToggle
        )

        // Both lambdas close over iid and iVersion from this composition; with the terms box
        // cleared continue is disabled, but accept-all can still be pressed.
        BottomButtons(
            isTermsApprovalConfirmed = state.isTermsOfUseChecked,
            onAcceptAll = { onAcceptAll(iid, iVersion) },
            onContinue = { onContinue(iid, iVersion) }
        )
    }
}

@Composable
fun ConsentCards(
    isTermsChecked: Boolean,
    termsLink: String,
    onTermsLink: () -> Unit,
    onTermsToggle: () -> Unit,
    isInvoiceChecked: Boolean,
    invoiceLink: String,
    onInvoiceToggle: () -> Unit
) {
    // Expansion is kept here rather than in the view model; remember has no keys, so each card
    // keeps its flag across recompositions but starts collapsed whenever ConsentCards enters
    // composition anew.
    val isTermsExpanded = remember {
        mutableStateOf(false)
    }
    val isInvoiceExpanded = remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().background(MaterialTheme.colors.background).padding(vertical = 24.dp, horizontal = 20.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The card's new checked value is ignored: any check change calls onTermsToggle, the model
        // decides the result, and it comes back through isTermsChecked.
        consentCardWithLink(
            title = Texts.getText(R.string.terms_consent_title),
            body = Texts.getText(R.string.consent_approval_description),
            button = termsLink,
            subtitle = Texts.getText(R.string.consent_approval_type_conditional),
            enabled = true,
            expanded = isTermsExpanded.value,
            checked = isTermsChecked,
            onToggleExpand = { isTermsExpanded.value = !isTermsExpanded.value },
            onLinkClick = onTermsLink,
            onCheckedChange = { onTermsToggle() }
        )


        // Unlike the terms card this one has no link callback, and the invoiceLink string is shown
        // as its subtitle.
        consentCard(
            title = Texts.getText(R.string.invoice_visibility_approval_title),
            body = Texts.getText(R.string.invoice_visibility_approval_description),
            subtitle = invoiceLink,
            enabled = true,
            expanded = isInvoiceExpanded.value,
            checked = isInvoiceChecked,
            onToggleExpand = { isInvoiceExpanded.value = !isInvoiceExpanded.value },
            onCheckedChange = { onInvoiceToggle() }
        )
    }
}

/**
 * isTermsApprovalConfirmed enables only the continue button; the accept-all button is given no
 * enabled flag.
 */
@Composable
fun BottomButtons(
    isTermsApprovalConfirmed: Boolean,
    onAcceptAll: () -> Unit,
    onContinue: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = HORIZONTAL_PADDING),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {

        Spacer(modifier = Modifier.height(bottomSpacing))
        iconTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.getText(R.string.consent_approval_accept_all_button),
            onClick = onAcceptAll,
        )

        Spacer(modifier = Modifier.height(spacing))
        accentTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.getText(R.string.continue_button),
            enabled = isTermsApprovalConfirmed,
            onClick = onContinue
        )

        // The trailing spacer leaves the same gap below the last button as between the two
        // buttons.
        Spacer(modifier = Modifier.height(spacing))
    }
}
