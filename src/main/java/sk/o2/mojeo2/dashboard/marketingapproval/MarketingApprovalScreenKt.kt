/*
 * Renders the marketing approval screen as one vertically scrolling column: a header, one card per
 * approval item, then two action buttons. MarketingApprovalScreen reads the view model's state
 * flow and passes it to Body along with the view model's methods as callbacks. Below that point
 * nothing holds the view model, only the state and lambdas. Switch changes travel up as an
 * ApprovalId with a Boolean, link taps as a Url, and the two buttons map to accept-all and
 * continue. The only local state is each card's expanded flag.
 */
package sk.o2.mojeo2.dashboard.marketingapproval

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import sk.o2.approvals.ApprovalId
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.ConsentCard
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.paddingHorizontal
import sk.o2.mojeo2.base.theme.verticalPadding as paddingVertical
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.other.consent.composables.MarketingApprovalLink
import sk.o2.text.Texts
import sk.o2.url.Url

/**
 * Both buttons only forward to the given lambdas, so what they do is decided by the caller. Body
 * wires the primary one to accept-all and the secondary one to continue.
 */
@Composable
fun ApprovalButtons(
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(
                start = paddingHorizontal,
                top = paddingVertical,
                end = paddingHorizontal,
                bottom = spacingLarge,
            )
            .withTestTag("marketingApprovalScreenButtonsColumn")
    ) {
        iconTextButton(
            Modifier.fillMaxWidth().withTestTag("marketingApprovalScreenPrimaryPositiveButton"),
            Texts.getText(R.string.base_action_acceptAllAndContinue),
        ) { onPrimaryAction() }
        // The large spacer separates the two buttons, and the bottom padding uses the same large
        // spacing below the second one.
        Spacer(modifier = Modifier.height(spacingLarge))
        accentTextButton(
            Modifier.fillMaxWidth().withTestTag("marketingApprovalScreenButtonsTransparentPositiveButton"),
            Texts.getText(R.string.approvals_action_continueWithCurrentSettings),
            false,
        ) { onSecondaryAction() }
    }
}

/**
 * Draws one card per item in list order inside a background-coloured surface. An empty list leaves
 * only the padded surface.
 */
@Composable
fun ApprovalItems(
    items: List<MarketingApprovalItem>,
    onApprovalChecked: (ApprovalId, Boolean) -> Unit,
    onLinkClicked: (Url) -> Unit,
) {
    Surface(modifier = Modifier.fillMaxWidth().fillMaxHeight(), color = MaterialTheme.colors.background, ) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = paddingHorizontal, vertical = verticalSpacing)
                .withTestTag("marketingApprovalScreenConsentsColumn"),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            items.forEach { item ->
                key(item.approvalId) {
                    MarketingConsentItem(item, onApprovalChecked, onLinkClicked)
                }
            }
        }
    }
}

/**
 * One approval card, collapsed at first, with its switch and the link to the approval's terms.
 */
@Composable
fun MarketingConsentItem(
    item: MarketingApprovalItem,
    onApprovalChecked: (ApprovalId, Boolean) -> Unit,
    onLinkClicked: (Url) -> Unit,
) {
    // The expanded flag is not part of the view model state, so it starts collapsed and resets
    // whenever the card leaves composition.
    var isOpen by remember { mutableStateOf(false) }
    Column {
        ConsentCard(
            title = Texts.getText(item.titleResId),
            subtitle = Texts.getText(2131886719),
            body = Texts.getText(
                when (item) {
                    is MarketingApprovalItem.Mkt21 -> 2131888115
                    is MarketingApprovalItem.Mkt31 -> 2131888119
                }
            ),
            enabled = true,
            expanded = isOpen,
            checked = item.approved,
            onToggleExpand = { isOpen = !isOpen },
            onCheckedChange = { onApprovalChecked(item.approvalId, it) },
        )
        // The link sits below the card rather than inside it, so it shows whether or not the card
        // is expanded.
        MarketingApprovalLink(item.url, onLinkClicked)
    }
}

@Composable
fun Header() {
    Column(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(
                horizontal = paddingHorizontal,
                vertical = paddingVertical,
            )
            .withTestTag("marketingApprovalScreenHeaderColumn")
    ) {
        Text(
            Texts.getText(R.string.marketing_agreements_approval_header),
            modifier = Modifier.withTestTag("marketingApprovalScreenHeaderTitle"),
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = Modifier.height(spacingSmall))
        Text(
            Texts.getText(R.string.marketing_agreements_approval_subHeader),
            modifier = Modifier.withTestTag("marketingApprovalScreenHeaderSubTitle"),
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(spacingLarge))
        Text(
            Texts.getText(R.string.base_info_here),
            modifier = Modifier.withTestTag("marketingApprovalScreenHeaderText"),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
fun MarketingApprovalScreen(model: MarketingApprovalViewModel) {
    // collectAsState subscribes to the state flow, and reading value here makes Body recompose
    // with each new State.
    val state = model.state.collectAsState().value
    Body(
        state = state,
        onApprovalChecked = model::approvalChecked,
        onLinkClicked = model::linkClicked,
        onAcceptAllAndContinue = model::acceptAllAndContinueClick,
        onContinue = model::continueClick,
    )
}
/**
 * Body takes only a State and plain lambdas, so it can be called with any State without a view
 * model.
 */
@Composable
fun Body(
    state: MarketingApprovalViewModel.State,
    onApprovalChecked: (ApprovalId, Boolean) -> Unit,
    onLinkClicked: (Url) -> Unit,
    onAcceptAllAndContinue: () -> Unit,
    onContinue: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())
            .withTestTag("marketingApprovalScreenBodyColumn"),
    ) {
        // The call order here sets the top-to-bottom order on screen, and the whole stack scrolls
        // as one piece.
        Header()
        ApprovalItems(state.approvals, onApprovalChecked, onLinkClicked)
        ApprovalButtons(onPrimaryAction = onAcceptAllAndContinue, onSecondaryAction = onContinue)
    }
}
