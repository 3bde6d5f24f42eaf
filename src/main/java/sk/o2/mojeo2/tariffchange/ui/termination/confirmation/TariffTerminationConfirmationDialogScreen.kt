/*
 * Draws the termination dialog from the view model's state flow and sends user events back to it.
 * The outer composable reads the state and binds callbacks. ConfirmationDialog is stateless and
 * gets plain values and lambdas, so it can be shown without a view model. Text flows one way: a
 * keystroke goes to the view model, the new state comes back, and it is passed down to the input
 * field.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.confirmation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
internal fun TariffTerminationConfirmationDialogScreen(model: TariffTerminationConfirmationDialogViewModel) {
    // Each new state emitted by the view model triggers recomposition.
    val state by model.state.collectAsState()
    val msisdn = state.msisdn
    val msisdnValidationStatus = state.msisdnValidationStatus

    // The typed text is sent on unchanged. The field shows what is in state, so the input only
    // changes after the view model emits it.
    val onMsisdnChange: (String) -> Unit = { model.msisdnChanged(it, false) }
    val onConfirm: () -> Unit = model::confirmClicked
    val onClose: () -> Unit = model::closeClicked

    ConfirmationDialog(
        msisdn = msisdn,
        msisdnValidationStatus = msisdnValidationStatus,
        onMsisdnChange = onMsisdnChange,
        onConfirm = onConfirm,
        onClose = onClose,
    )
}

@Composable
internal fun ConfirmationDialog(
    msisdn: String,
    msisdnValidationStatus: ValidatorStatus,
    onMsisdnChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    // Confirm is enabled only when the status is Valid; Pending, including the blank starting
    // state, keeps it disabled, while cancel is always enabled.
    DialogContainer(
        title = Texts.getText(R.string.dialog),
        subtitle = "",
        primaryLabel = Texts.getText(R.string.dialog_submit),
        secondaryLabel = Texts.getText(R.string.dialog_cancel),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onClose,
        primaryEnabled = msisdnValidationStatus == ValidatorStatus.Valid,
        secondaryEnabled = true,
        content = {
            MsisdnInput(
                msisdn = msisdn,
                msisdnValidationStatus = msisdnValidationStatus,
                onMsisdnChanged = onMsisdnChange,
                modifier = Modifier.fillMaxWidth(),
            )
        },
    )
}
