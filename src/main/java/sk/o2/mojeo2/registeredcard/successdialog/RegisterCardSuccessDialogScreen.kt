/*
 * Draws the success dialog. The screen function collects the view model's state and passes its
 * type and card text to DialogContent, whose close button calls back into the view model.
 */
package sk.o2.mojeo2.registeredcard.successdialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun registerCardSuccessDialogScreen(model: RegisterCardSuccessDialogViewModel) {
    val state by model.state.collectAsState()
    DialogContent(state.dialogType, state.cardInfo) {
        model.close()
    }
}

@Composable
fun DialogContent(type: DialogType, cardInfo: String?, onCloseClick: () -> Unit) {
    // Each dialog type picks a title and body string resource pair; the when is exhaustive, so a
    // new DialogType must add a branch here.
    val (title, text) = when (type) {
        DialogType.REGISTER_CARD -> R.string.payment_settings_register_card_when_add_information_title to R.string.payment_settings_register_card_when_add_information_text
        DialogType.CHANGE_CARD -> R.string.payment_settings_register_card_when_change_information_title to R.string.payment_settings_register_card_when_change_information_text
    }

    DialogContainer(
        title = Texts.getText(title),
        subtitle = "",
        primaryLabel = Texts.getText(R.string.common_close),
        onPrimaryClick = onCloseClick,
        onSecondaryClick = null,
    ) {
        // The card text fills the body string's format argument, and a null card text becomes an
        // empty string.
        Text(text = stringResource(text, cardInfo.orEmpty()))
    }
}
