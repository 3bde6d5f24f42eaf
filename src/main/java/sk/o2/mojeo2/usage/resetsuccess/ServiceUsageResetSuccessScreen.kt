/*
 * Renders the reset success dialog from the view model's state flow, picking a message from the
 * kind of reset. It shows an optional phone-number badge above the centred message, and its only
 * button closes the dialog through the view model.
 */
package sk.o2.mojeo2.usage.resetsuccess

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.msisdn.Msisdn
import sk.o2.text.Texts

@Composable
fun ServiceUsageResetSuccessScreen(model: ServiceUsageResetSuccessViewModel) {
    val state by model.state.collectAsState()
    // Draws nothing while the details are null, which happens for a missing service or one whose
    // reset type is NONE.
    val details = state.resetSuccessDetails ?: return

    val text = when (details) {
        is ResetSuccessDetails.Add -> {
            // A default subscriber gets a message formatted with the service name, and any other
            // subscriber gets a fixed string with no name.
            if (details.isDefaultSubscriber) {
                Texts.formatOneArg(2131889070, details.serviceName)
            } else {
                Texts.getString(2131889069)
            }
        }

        is ResetSuccessDetails.Reset, is ResetSuccessDetails.Speed -> {
            Texts.formatOneArg(2131889084, details.serviceName)
        }
    }

    // The subtitle is left empty and there is no secondary action, so the text goes in the content
    // slot below.
    DialogContainer(
        title = Texts.getString(2131889085),
        subtitle = "",
        primaryLabel = Texts.getString(2131886656),
        onPrimaryClick = model::closeClicked,
        onSecondaryClick = null,
    ) {
        ShowMsisdnSubtitle(state.msisdn, text)
    }
}

@Composable
fun ShowMsisdnSubtitle(
    msisdn: Msisdn?,
    text: String,
) {
    // The badge and the gap after it appear only when the state has a number, and the message is
    // shown either way.
    if (msisdn != null) {
        badge(text = formatMsisdn(msisdn))
        Spacer(Modifier.height(spacing))
    }
    HtmlText(
        text = text,
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
}
