/*
 * Renders the dialog from view model state. DraraTecAntiFraudProtectionScreen collects the state
 * flow and passes the due timestamp and close callback to the stateless ProtectionDialog. The
 * subtitle shows a date when the timestamp is known and generic text while it is null.
 */
package sk.o2.mojeo2.draratec.management.antifraud

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import java.text.DateFormat
import java.util.Date

import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun DraraTecAntiFraudProtectionScreen(model: DraraTecAntiFraudProtectionViewModel) {
    // Each new state emitted by the view model triggers a recomposition with the latest timestamp.
    val state by model.state.collectAsState()
    ProtectionDialog(
        dueTimestamp = state.nextBillingCycleStartTimestamp,
        onClose = model::closeClick,
    )
}

@Composable
fun ProtectionDialog(
    dueTimestamp: Long?,
    onClose: () -> Unit,
) {
    DialogContainer(
        title = Texts.getText(2131887850),
        subtitle = if (dueTimestamp != null) {
            // Date only, in the device's default locale, style and time zone, so the time of day
            // is dropped.
            Texts.format(R.string.anti_fraud_toast_paragraph, DateFormat.getDateInstance().format(Date(dueTimestamp)))
        } else {
            // Shown while the timestamp is null, which is the view model's initial state before a
            // post-paid subscriber arrives.
            Texts.getText(R.string.anti_fraud_toast_paragraph_generic)
        },
        primaryLabel = Texts.getText(2131886656),
        onPrimaryClick = onClose,
        onSecondaryClick = null,
        content = {},
    )
}
