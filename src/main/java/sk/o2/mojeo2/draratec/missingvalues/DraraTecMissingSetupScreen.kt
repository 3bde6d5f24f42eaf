/*
 * Renders the missing-setup dialog from the view model's state, choosing the title, button labels
 * and body text for each setup step. For the free-number step the primary button dismisses the
 * dialog. For the data and voice steps it looks up the target controller as a Listener and asks it
 * to start that setup. The secondary button is labelled only for those two steps and dismisses the
 * dialog.
 */
package sk.o2.mojeo2.draratec.missingvalues

import sk.o2.mojeo2.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import sk.o2.conductor.util.getTargetController
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.text.LocalizedText
import sk.o2.text.Texts

@Composable
fun DraraTecMissingSetupScreen(model: DraraTecMissingSetupViewModel) {
    // State starts out holding the view model's setupStep, while the click handler below reads
    // setupStep directly.
    val state = model.state.collectAsState().value
    val missingSetupType = state.missingSetupType
    // Closing goes through the secondary button or the free-number main button.
    DialogContainer(
        title = Texts.getText(
            when (missingSetupType) {
                DraraTecSetupStep.FREE_MSISDNS -> R.string.kid_sim_dialog_missing_free_number_title
                DraraTecSetupStep.ADDITIONAL_DATA -> R.string.kid_sim_dialog_missing_data_title
                DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES -> R.string.kid_sim_dialog_missing_voice_message_title
            }
        ),
        subtitle = "",
        primaryLabel = Texts.getText(
            when (missingSetupType) {
                DraraTecSetupStep.FREE_MSISDNS -> 2131889011
                DraraTecSetupStep.ADDITIONAL_DATA,
                DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES,
                -> R.string.kid_sim_dialog_button_set_yourself
            }
        ),
        secondaryLabel = when (missingSetupType) {
            DraraTecSetupStep.FREE_MSISDNS -> null
            DraraTecSetupStep.ADDITIONAL_DATA,
            DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES,
            -> Texts.getText(R.string.kid_sim_dialog_button_take_care_yourself)
        },
        onPrimaryClick = {
            when (model.setupStep) {
                DraraTecSetupStep.FREE_MSISDNS -> model.dialogController.dismissInternal()
                DraraTecSetupStep.ADDITIONAL_DATA -> {
                    // A null result is absorbed by the safe call, so the click does nothing.
                    // Unlike the free-number branch, this branch does not dismiss the dialog
                    // itself.
                    val listener = model.dialogController.getTargetController<DraraTecMissingSetupDialogController.Listener>()
                    listener?.onAdditionalDataSetupRequested()
                }

                DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES -> {
                    val listener = model.dialogController.getTargetController<DraraTecMissingSetupDialogController.Listener>()
                    listener?.onVoiceMessagesSetupRequested()
                }
            }
        },
        onSecondaryClick = {
            model.dialogController.dismissInternal()
        },
        secondaryEnabled = true,
        content = {
            LocalizedText(
                when (missingSetupType) {
                    DraraTecSetupStep.FREE_MSISDNS -> R.string.kid_sim_dialog_missing_free_number_text_1
                    DraraTecSetupStep.ADDITIONAL_DATA -> 2131887869
                    DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES -> 2131887906
                }
            )
        },
    )
}
