package sk.o2.mojeo2.services.detail.successdialog

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

/**
 * Shows only a title and an OK label that closes the sheet; no image or body.
 */
@Composable
fun dialogContainer(
    onDismiss: () -> Unit,
) {
    DialogContainer(
        title = Texts.getText(R.string.services_service_activation_processing_dialog_title),
        subtitle = "",
        primaryLabel = Texts.getText(R.string.general_ok),
        onPrimaryClick = onDismiss,
        onSecondaryClick = null,
    ) {
    }
}

@Composable
fun SuccessServiceDialogScreen(model: SuccessServiceDialogViewModel) =
    dialogContainer(
        onDismiss = model::buttonClick
    )
