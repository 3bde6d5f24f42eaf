/*
 * Shows a consent dialog whose title and body text depend on the view model's dialog type, with a
 * consent checkbox and confirm and cancel buttons. RegisterCardAndConsentDialogScreen reads the
 * view model's state and type and passes plain values and view-model callbacks into ScreenBody.
 * ScreenBody holds no state of its own, so checkbox and button state come only from isConsentGiven
 * as passed in.
 */
package sk.o2.mojeo2.registeredcard.consentdialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.compose.collectAsState
import sk.o2.mojeo2.base.composables.CheckBoxWithText
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.cardBackground
import sk.o2.mojeo2.base.theme.contentTextColor
import sk.o2.text.Texts

@Composable
fun RegisterCardAndConsentDialogScreen(viewModel: RegisterCardAndConsentDialogViewModel) {
    // isConsentGiven is taken from this collected state's value, so the checkbox and confirm
    // button follow the view model's consent flag.
    val state = viewModel.state.collectAsState()

    val dialogType = viewModel.dialogType
    // Both when branches cover the same two dialog types: ConsentConfirm picks the
    // registration-consent title and consent text, and CardRegistrationConfirm picks the
    // registered-card title and text.
    ScreenBody(
        titleRes = when (dialogType) {
            RegisterCardAndConsentDialogController.DialogType.ConsentConfirm -> R.string.mojo_registered_card_registration_consent_title
            RegisterCardAndConsentDialogController.DialogType.CardRegistrationConfirm -> R.string.o2_mojeo2_registered_card_consent_dialog_title
        },
        bodyRes = when (dialogType) {
            RegisterCardAndConsentDialogController.DialogType.ConsentConfirm -> R.string.o2_mojeo2_english_mojo_consent_dialog_text
            RegisterCardAndConsentDialogController.DialogType.CardRegistrationConfirm -> R.string.o2_mojeo2_english_registered_card_consent_dialog_text
        },
        isConsentGiven = state.value.isConsentGiven,
        onConsentClick = viewModel::consentClick,
        onConfirmClick = viewModel::confirmClick,
        onDismiss = viewModel::dismissDialog,
        onConsentLinkClick = viewModel::consentLinkClick,
    )
}

@Composable
fun ScreenBody(
    titleRes: Int,
    bodyRes: Int,
    isConsentGiven: Boolean,
    onConsentClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onDismiss: () -> Unit,
    onConsentLinkClick: (String) -> Unit,
) {
    // The primary confirm button is enabled only while isConsentGiven is true, so confirmClick
    // cannot fire before the checkbox is ticked. The cancel button calls onDismiss.
    DialogContainer(
        title = Texts.text(titleRes),
        confirmText = Texts.text(R.string.confirm),
        cancelText = Texts.text(R.string.cancel),
        isPrimaryButtonEnabled = isConsentGiven,
        onPrimaryButtonClick = onConfirmClick,
        onSecondaryButtonClick = onDismiss,
    ) {
        Text(
            modifier = Modifier,
            text = Texts.text(bodyRes),
            color = contentTextColor(LocalContentColor.current),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.height(16.dp))

        Card(
            backgroundColor = MaterialTheme.colors.cardBackground,
            elevation = 0.dp,
        ) {
            // A tap on the checkbox calls onConsentClick with no argument, so the new checked
            // value must come back through isConsentGiven. Link taps pass a String to
            // onConsentLinkClick.
            CheckBoxWithText(
                checked = isConsentGiven,
                text = Texts.text(R.string.consent_chb_text),
                onCheckedChange = onConsentClick,
                onLinkClick = onConsentLinkClick,
            )
        }
    }
}

@Composable
private fun RegisterCardAndConsentDialogScreenPreview() {
    Theme({ MaterialTheme.colors.background }) {
        // The preview renders the card-registration texts with consent not given, so it shows the
        // confirm button disabled.
        ScreenBody(
            titleRes = R.string.o2_mojeo2_registered_card_consent_dialog_title,
            bodyRes = R.string.o2_mojeo2_english_registered_card_consent_dialog_text,
            isConsentGiven = false,
            onConsentClick = {},
            onConfirmClick = {},
            onDismiss = {},
            onConsentLinkClick = {},
        )
    }
}
