/*
 * Draws the confirmation sheet. TariffChangeCancelConfirmationDialogScreen collects the view
 * model's state and passes the tariff name and both click handlers to ConfirmationDialog.
 * ConfirmationDialog fills a DialogContainer with localized title and button labels, and shows the
 * name as centered body text through TariffChangePlainText.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun ConfirmationDialog(
    actualTariffName: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The primary button confirms the cancellation and the secondary button only closes the sheet;
    // both callbacks come from the view model.
    DialogContainer(
        title = Texts.getText(2131888916),
        subtitle = "",
        primaryLabel = Texts.getText(2131886695),
        secondaryLabel = Texts.getText(2131886615),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onCancel,
        secondaryEnabled = true,
        content = {
            TariffChangePlainText(text = actualTariffName.orEmpty(), textAlign = TextAlign.Center)
        },
    )
}

@Composable
fun TariffChangeCancelConfirmationDialogScreen(model: TariffChangeCancelConfirmationDialogViewModel) {
    // collectAsState recomposes the dialog on each state change, so the tariff name appears once
    // the repository emits it.
    val state by model.state.collectAsState()
    return ConfirmationDialog(
        actualTariffName = state.actualTariffName,
        onConfirm = model::confirmClicked,
        onCancel = model::cancelClicked
    )
}

/**
 * Body text of the tariff change sheets, across the full width.
 */
@Composable
fun TariffChangePlainText(text: String, textAlign: TextAlign) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        textAlign = textAlign,
        style = MaterialTheme.typography.body1,
    )
}
