package sk.o2.mojeo2.tariffchange.ui.cancel.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun ConfirmationDialog(
    actualTariffName: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Texts are looked up by resource id. A null tariff name shows as empty text, and the content
    // stays in place.
    DialogContainer(
        description = Texts.getText(2131888916),
        content = {
            TariffChangePlainText(text = actualTariffName.orEmpty(), textAlign = TextAlign.Center)
        },
        primaryButton = Texts.getText(2131886695),
        secondaryButton = Texts.getText(2131886615),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onCancel,
    )
}

@Composable
fun TariffChangeCancelConfirmationDialogScreen(model: TariffChangeCancelConfirmationDialogViewModel) {
    // Collecting as state recomposes the dialog each time the subscriber's tariff name changes.
    val state by model.stateFlow.collectAsState()
    return ConfirmationDialog(
        actualTariffName = state.actualTariffName,
        onConfirm = model::confirmClicked,
        onCancel = model::cancelClicked
    )
}
