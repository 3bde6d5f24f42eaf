/*
 * Draws the top-up confirmation dialog from the view model's state flow, sending the yes button to
 * confirmClick and the no button to cancelClick.
 */
package sk.o2.mojeo2.draratec.credit.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.formatter.formatMsisdn
import sk.o2.text.R
import sk.o2.text.Texts

@Composable
fun DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationScreen(
  model: DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel
) {
  // Collecting the state recomposes the dialog when the msisdn arrives; while the msisdn is null,
  // the subtitle is empty.
  val state by model.state.collectAsState()

  // The body names the number whose calls and messages are topped up once it is known.
  DialogContainer(
    title = Texts.getText(R.string.kid_sim_additional_voice_and_messages_credit_top_up_confirmation_question),
    subtitle = state.msisdn?.formatMsisdn().orEmpty(),
    primaryLabel = Texts.getText(R.string.generic_yes_with_emoji),
    onPrimaryClick = model::confirmClick,
    secondaryLabel = Texts.getText(R.string.generic_no),
    onSecondaryClick = model::cancelClick,
    secondaryEnabled = true,
  ) {}
}
