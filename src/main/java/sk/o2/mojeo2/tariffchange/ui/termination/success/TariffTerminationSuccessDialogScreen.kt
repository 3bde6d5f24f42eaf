/*
 * Renders the termination success dialog from the view model's state. The entry composable
 * collects the state and passes the contact number and the close handler to a stateless layout.
 * The layout shows a title, one primary button and a badge with the formatted number, then a
 * spacer and a centred HTML body text.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.success

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.textResource
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.composables.customBadge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.tariffchange.R
import sk.o2.msisdn.Msisdn
import sk.o2.text.Texts

@Composable
fun TariffTerminationSuccessDialogScreen(model: TariffTerminationSuccessDialogViewModel) {
    // Collecting the state recomposes the dialog whenever the view model emits a new state.
    val state by model.state.collectAsState()
    TerminationSuccessDialog(
        contactMsisdn = state.contactMsisdn,
        close = model::closeClicked,
    )
}

@Composable
fun TerminationSuccessDialog(
    contactMsisdn: Msisdn,
    close: () -> Unit,
) {
    // Only a primary action is wired, because the secondary handler is null and the primary button
    // closes the dialog.
    DialogContainer(
        title = Texts.getText(R.string.termination_success_dialog_title),
        subtitle = "",
        primaryLabel = Texts.getText(R.string.termination_confirmation_main_cta),
        onPrimaryClick = close,
        onSecondaryClick = null,
    ) {
        customBadge {
            // The formatted number is inserted into the string resource, and the result is
            // rendered as HTML.
            HtmlText(
                text = textResource(R.string.termination_success_dialog_msisdn, contactMsisdn.formatMsisdn()),
                style = MaterialTheme.typography.smallText,
            )
        }

        Spacer(Modifier.height(defaultSpacing))
        // The body colour comes from the current content colour, so it follows the enclosing
        // theme.
        HtmlText(
            text = stringResource(R.string.termination_success_dialog_body),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
    }
}
