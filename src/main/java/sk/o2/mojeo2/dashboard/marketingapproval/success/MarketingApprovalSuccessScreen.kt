/*
 * Renders the success dialog. The view-model overload only wires closeClick into the stateless
 * overload. That overload shows a fixed title and close label in DialogContainer with an empty
 * subtitle and empty content.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.success

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
internal fun MarketingApprovalSuccessScreen(viewModel: MarketingApprovalSuccessViewModel) {
    MarketingApprovalSuccessScreen(onCloseClick = viewModel::closeClick)
}

/**
 * Only onCloseClick has an effect; there is no secondary action.
 */
@Composable
internal fun MarketingApprovalSuccessScreen(onCloseClick: () -> Unit) {
    DialogContainer(
        title = Texts.getText(2131888107),
        subtitle = "",
        primaryLabel = Texts.getText(2131886656),
        onPrimaryClick = onCloseClick,
        onSecondaryClick = null,
    ) {}
}
