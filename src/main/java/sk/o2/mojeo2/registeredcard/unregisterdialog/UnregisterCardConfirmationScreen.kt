package sk.o2.mojeo2.registeredcard.unregisterdialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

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
    primaryButtonText = Texts.getText(2131886695),
    secondaryButtonText = Texts.getText(2131886656),
    onPrimaryButtonClick = onConfirm,
    onSecondaryButtonClick = onClose,
    primaryButtonDestructive = true,
) {
    // The when covers every entry plus null, so a new ComfortPayWarning entry needs its own text
    // here before this compiles.
    val description = when (warning) {
        ComfortPayWarning.NOT_DISABLED -> Texts.getText(Texts.ComfortPayUnregisterWarning.NOT_DISABLED)
        ComfortPayWarning.ENABLER -> Texts.getText(Texts.ComfortPayUnregisterWarning.ENABLER)
        null -> Texts.getText(Texts.COMFORT_PAY_UNREGISTER_DESCRIPTION)
    }
    Text(description)
}
