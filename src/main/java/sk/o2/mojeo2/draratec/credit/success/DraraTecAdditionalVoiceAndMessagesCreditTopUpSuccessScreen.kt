/*
 * Renders the success dialog from the view model's state. It has one primary button that closes
 * the sheet and no secondary action. The subtitle shows the subscriber number once the state holds
 * one.
 */
package sk.o2.mojeo2.draratec.credit.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.R
import sk.o2.text.Texts

@Composable
fun DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessScreen(
    model: DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel,
) {
    // collectAsState recomposes the dialog on each state update, so the subtitle changes as soon
    // as msisdn arrives.
    val state by model.state.collectAsState()

    // The body names the number the confirmation is sent to once it is known.
    DialogContainer(
        title = Texts.get(2131887917),
        subtitle = state.msisdn?.let {
            // While msisdn is null, let yields null and orEmpty gives an empty subtitle. Once it
            // is set, the formatted number is passed as the format argument.
            Texts.format(R.string.kid_sim_additional_voice_and_messages_credit_top_up_success_msisdn, it.formatMsisdn())
        }.orEmpty(),
        primaryLabel = Texts.get(2131886656),
        onPrimaryClick = model::closeClick,
        onSecondaryClick = null,
    ) {}
}
