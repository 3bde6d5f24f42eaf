/*
 * Compose UI for the card-removal confirmation. The screen collects the view model's state and
 * wires the confirm and close clicks. ConfirmationDialog renders a dialog container whose
 * description depends on the optional ComfortPay warning.
 */
package sk.o2.mojeo2.registeredcard.unregisterdialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts
import sk.o2.mojeo2.R

@Composable
internal fun UnregisterCardConfirmationScreen(model: UnregisterCardConfirmationViewModel) {
    ConfirmationDialog(
        warning = model.state.collectAsState().value.warning,
        onConfirm = model::confirmClicked,
        onClose = model::closeClicked,
    )
}

@Composable
internal fun ConfirmationDialog(
    warning: ComfortPayWarning?,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) = DialogContainer(
    title = Texts.getText(2131888657),
    subtitle = "",
    primaryLabel = Texts.getText(2131886695),
    secondaryLabel = Texts.getText(2131886656),
    onPrimaryClick = onConfirm,
    onSecondaryClick = onClose,
    secondaryEnabled = true,
) {
    // Null means no warning and shows the plain removal description, while each enum case picks
    // its own warning text.
    val description = when (warning) {
        ComfortPayWarning.NOT_DISABLED -> Texts.getText(R.string.comfort_pay_unregister_warning_not_disabled)
        ComfortPayWarning.ENABLER -> Texts.getText(R.string.comfort_pay_unregister_warning_enabler)
        null -> Texts.getText(R.string.comfort_pay_unregister_description)
    }
    Text(description)
}
