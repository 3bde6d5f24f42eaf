package sk.o2.mojeo2.dashboard.marketingapproval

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
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import sk.o2.approvals.ApprovalId
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.paddingHorizontal
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.text.Texts
import sk.o2.url.Url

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
                top = spacingSmall,
                end = paddingHorizontal,
                bottom = spacingLarge,
            )
            .withTestTag("marketingApprovalScreenButtonsColumn")
    ) {
        iconTextButton(
            Modifier.fillMaxWidth().withTestTag("marketingApprovalScreenPrimaryPositiveButton"),
            Texts.getText(R.string.base_action_acceptAllAndContinue),
        ) { onPrimaryAction() }
        Spacer(modifier = Modifier.height(spacingLarge))
        accentTextButton(
            Modifier.fillMaxWidth().withTestTag("marketingApprovalScreenButtonsTransparentPositiveButton"),
            Texts.getText(R.string.approvals_action_continueWithCurrentSettings),
            false,
        ) { onSecondaryAction() }
    }
}

@Composable
fun ApprovalItems(
    items: List<MarketingApprovalItem>,
    onApprovalChecked: (ApprovalId, Boolean) -> Unit,
    onLinkClicked: (Url) -> Unit,
) {
    Surface(modifier = Modifier.fillMaxWidth().fillMaxHeight(), color = MaterialTheme.colors.background, ) {
        // Destructuring is by position (component1..component7), so reordering
        // MarketingApprovalItem's properties would silently swap these arguments.
        Column {
            items.forEach { item ->
                key(item.approvalId) {
                    MarketingConsentItem(item, onApprovalChecked, onLinkClicked)
                }
            }
        }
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
                vertical = spacingSmall,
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
    // The state is read on each recomposition, and every new emission recomposes Body with the
    // latest approvals.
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
 * Body takes plain state and callbacks instead of the view model, so it can be composed with fixed
 * state.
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
        // Header, items and buttons share one scroll, so the buttons are reached only after
        // scrolling past every approval.
        Header()
        // Items are composed eagerly with forEach, which fits inside this verticalScroll column,
        // where a lazy list would get unbounded height.
        ApprovalItems(state.approvals, onApprovalChecked, onLinkClicked)
        ApprovalButtons(onPrimaryAction = onAcceptAllAndContinue, onSecondaryAction = onContinue)
    }
}
