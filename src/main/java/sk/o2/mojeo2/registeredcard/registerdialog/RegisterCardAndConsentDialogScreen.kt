/*
 * Shows the register-card / consent dialog. It collects the view model's state and passes the
 * dialog type and consent flag to a stateless body, which sends clicks back to the view model's
 * methods. The body picks a pair of text ids by dialog type: the first for the dialog heading, the
 * second for the body text. The checkbox and the confirm button both follow the same consent flag,
 * so confirm stays disabled until the state reports consent.
 */
package sk.o2.mojeo2.registeredcard.registerdialog

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.LocalizedText
import sk.o2.text.Texts

@Composable
fun RegisterCardAndConsentDialogScreen(model: RegisterCardAndConsentDialogViewModel) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val screenState by model.state.collectAsState()
    val dialogState = screenState.dialogType
    val isConsentGiven = screenState.isConsentGiven

    // The method references keep ScreenBody free of the view model, so it can be driven with plain
    // values and lambdas.
    ScreenBody(
        dialogType = dialogState,
        isConsentGiven = isConsentGiven,
        onConsentClicked = model::consentClicked,
        onConfirmClicked = model::confirmClicked,
        onCloseClicked = model::closeClicked,
        onLinkClicked = model::linkClicked
    )
}

@Composable
internal fun ScreenBody(
    dialogType: DialogType,
    isConsentGiven: Boolean,
    onConsentClicked: () -> Unit,
    onConfirmClicked: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // Subtitle and body string resources for each dialog type
    val dialogID = when (dialogType) {
        // REGISTER_CARD and GIVE_CONSENT share the same body text id and differ only in their
        // heading.
        DialogType.REGISTER_CARD -> Pair(2131888617, 2131888638)
        DialogType.GIVE_CONSENT -> Pair(2131888625, 2131888638)
        DialogType.WEB_MY_O2_GIVE_CONSENT -> Pair(2131888663, 2131888662)
    }

    val title = Texts.getText(2131888637)
    val subtitle = Texts.getText(dialogID.first)
    val confirmButtonText = Texts.getText(2131886695)
    val cancelButtonText = Texts.getText(2131886656)

    DialogContainer(
        title = subtitle,
        subtitle = "",
        primaryLabel = confirmButtonText,
        secondaryLabel = cancelButtonText,
        onPrimaryClick = { onConfirmClicked.invoke(title) },
        onSecondaryClick = onCloseClicked,
        primaryEnabled = isConsentGiven,
        secondaryEnabled = true,
        content = {
            LocalizedText(
                textId = dialogID.second,
            )
            Row {
                // The new checked value is dropped, so the tick changes only when the view model
                // reports a new isConsentGiven.
                Checkbox(
                    checked = isConsentGiven,
                    onCheckedChange = { onConsentClicked() }
                )
                // This label is the same string that the confirm button passes to
                // onConfirmClicked.
                Text(text = title)
            }
        }
    )
}
