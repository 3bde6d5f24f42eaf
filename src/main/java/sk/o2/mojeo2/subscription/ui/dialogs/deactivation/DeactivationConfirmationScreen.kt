/*
 * Shows a confirmation dialog for deactivating a subscription, drawn entirely from the view
 * model's state flow. The public composable collects that state and passes it, with three click
 * callbacks, to a private dialog. The dialog builds the title from the subscription name, shows an
 * optional icon, and wires the deactivate and cancel buttons. The details block below them adds a
 * reactivation hint chosen from the eligibility, a scheduled-or-immediate deactivation message, a
 * contact line routed to the link callback, and an optional notice about affected subscriptions.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.deactivation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.composables.LocalizedText
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.text.Texts

@Composable
fun DeactivationConfirmationScreen(model: DeactivationConfirmationViewModel) {

    val state by model.state.collectAsState()

    // Keying remember on the model keeps the same function reference across recompositions, so the
    // dialog receives equal lambdas and can skip redrawing. A different model instance yields new
    // references.
    val linkClick = remember(model) { model::linkClick }

    val confirmClick = remember(model) { model::confirmClick }

    val closeClick = remember(model) { model::closeClick }

    DeactivationConfirmationDialog(
        state = state,
        onLinkClick = linkClick,
        onConfirmClick = confirmClick,
        onCloseClick = closeClick
    )
}

@Composable
private fun DeactivationDetails(state: DeactivationConfirmationViewModel.State, onLinkClick: () -> Unit) {

    val reactivationEligibility = state.reactivationEligibility
    val affectedSubscriptions = state.affectedSubscriptions

    // Only the two limited cases produce a hint. For example, FOR_FEE gives the one-month
    // reactivation text, while UNLIMITED gives null and shows nothing.
    val hint = when (reactivationEligibility) {
        ReactivationEligibility.INELIGIBLE -> Texts.getText(R.string.modal_dialog_hint_no_reactivation)
        ReactivationEligibility.FOR_FEE -> Texts.getText(R.string.modal_dialog_hint_one_month_reactivation)
        ReactivationEligibility.UNLIMITED -> null
    }

    // A Scheduled type formats its date into the delayed-deactivation text. A null type gives no
    // message at all.
    val deactivationTypeMessage = when (val type = state.type) {
        is DeactivationType.Scheduled -> resolveTextWithArg(stringRes = R.string.deactivation_type_delayed, arg = formatDate(type.date))
        is DeactivationType.Immediate -> Texts.getText(R.string.deactivation_type_immediate)
        null -> null
    }

    // A null or blank hint skips both the text and the spacer under it, so no empty gap is left
    // above the next line.
    if (!hint.isNullOrBlank()) {
        HtmlText(
            text = hint,
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        // This is the only spacer in the upper part. The deactivation-type message sits directly
        // above the contact line with no gap.
        Spacer(Modifier.height(spacingMedium))
    }

    if (!deactivationTypeMessage.isNullOrBlank()) {
        HtmlText(
            text = deactivationTypeMessage,
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
    }

    // The contact line is shown in every state, and tapping it calls the link callback.
    LocalizedText(R.string.modal_dialog_contact_us_info, style = MaterialTheme.typography.body1, onClick = onLinkClick)

    // A null value skips both the large spacer and the notice. Any non-null value is shown through
    // the formatted string.
    affectedSubscriptions?.let {
        Spacer(Modifier.height(spacingLarge))
        Text(
            text = Texts.formatOneArg(R.string.hybrid_subscription_notice, affectedSubscriptions),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun DeactivationConfirmationDialog(
    state: DeactivationConfirmationViewModel.State,
    onLinkClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // A null name is passed as an empty argument, so the title still renders from its template.
    val dialogTitle = Texts.formatOneArg(R.string.deactivate_subscription_modal_dialog_title, state.name.orEmpty())
    val confirmText = Texts.getText(R.string.modal_dialog_deactivate)
    val dismissText = Texts.getText(R.string.dialog_cancel)

    // With no iconUrl the header content draws nothing. The primary button (deactivate) maps to
    // onConfirmClick, and the secondary button (cancel) maps to onCloseClick.
    DialogContainer(
        title = dialogTitle,
        headerContent = {
            state.iconUrl?.let { IconAsyncImage(
                model = it,
                modifier = Modifier.size(56.dp)
            ) }
        },
        subtitle = "",
        content = {
            DeactivationDetails(state, onLinkClick)
        },
        primaryLabel = confirmText,
        secondaryLabel = dismissText,
        onPrimaryClick = onConfirmClick,
        onSecondaryClick = onCloseClick,
        secondaryEnabled = true
    )
}
