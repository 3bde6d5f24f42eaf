/*
 * Renders a consent step where the user must check a terms-of-use approval and may check an
 * invoice-visibility approval before continuing. InitialConsentAndApprovalsScreen collects the
 * view model's state and passes it, with method references for each user action, to the stateless
 * ScreenBody. ScreenBody lays out a heading, the two consent cards and two buttons. Checkbox
 * values live only in the view model: the cards report taps, the view model flips the flags, and
 * the new state flows back down. Card expansion is the only state kept inside the composables.
 */
@file:JvmName("InitialConsentAndApprovalsScreenKt")

package sk.o2.mojeo2.bundling2.bundling.consents.initial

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sk.o2.compose.collectState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.iconTextButton as ButtonPrimary
import sk.o2.mojeo2.base.composables.accentTextButton as ButtonSecondary
import sk.o2.mojeo2.base.composables.ConsentCard
import sk.o2.mojeo2.base.composables.ConsentCardWithLink
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.screenHorizontalPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.text.Texts

/**
 * Binds the view model so that ScreenBody stays free of it and the preview can drive ScreenBody
 * with a fixed state.
 */
@Composable
internal fun InitialConsentAndApprovalsScreen(model: InitialConsentAndApprovalsViewModel) {
    // This is a delegated read, so each state emitted by the view model recomposes the body with
    // fresh checkbox values.
    val state by model.state.collectState()
    ScreenBody(
        state = state,
        onTermsOfUseLinkClicked = model::termsOfUseLinkClicked,
        onTermsOfUseApprovalToggled = model::termsOfUseToggleClicked,
        onInvoiceVisibilityApprovalToggled = model::invoiceVisibilityApprovalToggleClicked,
        onAcceptAllAndContinueClicked = model::acceptAllAndContinueClicked,
        onContinueClicked = model::continueClicked,
    )
}

/**
 * Both continue callbacks receive the terms text first and the invoice text second, the same
 * strings the consent cards display.
 */
@Composable
internal fun ScreenBody(
    state: InitialConsentAndApprovalsViewModel.State,
    onTermsOfUseLinkClicked: () -> Unit,
    onTermsOfUseApprovalToggled: () -> Unit,
    onInvoiceVisibilityApprovalToggled: () -> Unit,
    onAcceptAllAndContinueClicked: (String, String) -> Unit,
    onContinueClicked: (String, String) -> Unit,
) {
    // These are looked up once and reused for the card bodies and the button callbacks, so the
    // strings sent with a click match what the user was shown.
    val terms = Texts.get(2131886500)
    val invoice = Texts.get(2131886424)

    // The whole screen scrolls as one column. The interop connection is placed before
    // verticalScroll so that scroll deltas are shared with an enclosing View-based scrolling
    // parent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 20.dp, vertical = 24.dp),
        ) {
            Text(
                text = Texts.get(2131886299),
                style = MaterialTheme.typography.h2,
            )
            Spacer(Modifier.height(itemSpacing))
            HtmlText(
                text = Texts.get(2131886298),
                style = MaterialTheme.typography.body1,
            )
        }
        // The checked values are read straight from state, and Consents keeps no copy of them.
        Consents(
            termsAccepted = state.isTermsOfUseChecked,
            termsText = terms,
            onTermsLink = onTermsOfUseLinkClicked,
            onTermsToggle = onTermsOfUseApprovalToggled,
            invoiceApproved = state.isInvoiceVisibilityApprovalChecked,
            invoiceText = invoice,
            onInvoiceToggle = onInvoiceVisibilityApprovalToggled,
        )
        // Only the second button depends on the terms flag. With terms unchecked, it is disabled,
        // while the first button gets no enabled argument at all.
        Buttons(
            enabled = state.isTermsOfUseChecked,
            onFirstClick = { onAcceptAllAndContinueClicked(terms, invoice) },
            onSecondClick = { onContinueClicked(terms, invoice) },
        )
    }
}

/**
 * Each card's expansion is local UI state. It is remembered across recompositions but resets to
 * collapsed when the composable leaves composition. Checked values and toggle handling come from
 * the caller.
 */
@Composable
fun Consents(
    termsAccepted: Boolean,
    termsText: String,
    onTermsLink: () -> Unit,
    onTermsToggle: () -> Unit,
    invoiceApproved: Boolean,
    invoiceText: String,
    onInvoiceToggle: () -> Unit,
) {
    var termsExpanded by remember { mutableStateOf(false) }
    var invoiceExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colors.background, RectangleShape)
            .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val termsAgreementsTitle = Texts.get(2131886503)
        val termsAgreementsContent = Texts.get(2131886502)
        val termsLinkText = Texts.get(2131886501)
        // onCheckedChange ignores the boolean the card supplies and only calls the toggle, so the
        // caller decides the new value. Link taps are forwarded unchanged.
        ConsentCardWithLink(
            title = termsAgreementsTitle,
            subtitle = termsAgreementsContent,
            body = termsText,
            button = termsLinkText,
            enabled = true,
            expanded = termsExpanded,
            checked = termsAccepted,
            onToggleExpand = { termsExpanded = !termsExpanded },
            onCheckedChange = { onTermsToggle() },
            onLinkClick = onTermsLink,
        )

        val invoiceTitle = Texts.get(2131886426)
        val invoiceContent = Texts.get(2131886425)
        // This card follows the same pattern as the terms card but has no link. Each card flips
        // its own expanded flag independently.
        ConsentCard(
            title = invoiceTitle,
            subtitle = invoiceContent,
            body = invoiceText,
            enabled = true,
            expanded = invoiceExpanded,
            checked = invoiceApproved,
            onToggleExpand = { invoiceExpanded = !invoiceExpanded },
            onCheckedChange = { onInvoiceToggle() },
        )
    }
}

/**
 * Stacks two full-width buttons, with section spacing above, item spacing between, and item
 * spacing below. The enabled flag applies only to the second button.
 */
@Composable
fun Buttons(
    enabled: Boolean,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = screenHorizontalPadding),
    ) {
        Spacer(Modifier.height(sectionSpacing))
        // In ScreenBody this click goes to the accept-all handler, regardless of the terms flag.
        ButtonPrimary(
            text = Texts.get(2131886107),
            modifier = Modifier.fillMaxWidth(),
            onClick = onFirstClick,
        )
        Spacer(Modifier.height(itemSpacing))
        // The plain continue path stays unavailable until the terms approval is checked.
        ButtonSecondary(
            text = Texts.get(2131888451),
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
            onClick = onSecondClick,
        )
        Spacer(Modifier.height(itemSpacing))
    }
}

/**
 * The preview starts with both approvals unchecked, so it shows the second button disabled. All of
 * its callbacks do nothing.
 */
@Preview
@Composable
private fun ConsentAndApprovalScreenPreview() {
    AppTheme({ MaterialTheme.colors.background }) {
        ScreenBody(
            state = InitialConsentAndApprovalsViewModel.State(false, false, null),
            onTermsOfUseLinkClicked = {},
            onTermsOfUseApprovalToggled = {},
            onInvoiceVisibilityApprovalToggled = {},
            onAcceptAllAndContinueClicked = { _, _ -> },
            onContinueClicked = { _, _ -> },
        )
    }
}
