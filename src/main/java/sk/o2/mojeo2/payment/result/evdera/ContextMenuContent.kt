package sk.o2.mojeo2.payment.result.evdera

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.text.Texts

/**
 * After a successful payment with a card eligible for ComfortPay, offers to pay future invoices
 * automatically: a consent checkbox and an activation button that stays disabled until the box is
 * checked. Nothing is shown when ComfortPay is not offered.
 */
@Composable
fun ContextMenuContent(
    state: EvdeRaPaymentResultViewModel.State,
    onComfortPayToggle: () -> Unit,
    onUrlClick: (String) -> Unit,
    onActivateClick: () -> Unit,
) {
    if (!state.isComfortPayOffered) return
    Card(modifier = Modifier.fillMaxWidth(), elevation = 0.dp) {
        Column(Modifier.padding(16.dp)) {
            Text(
                text = Texts.getText(R.string.payment_result_comfort_pay_title),
                style = MaterialTheme.typography.h6,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = Texts.getText(R.string.payment_result_comfort_pay_description),
                style = MaterialTheme.typography.body2,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = state.isComfortPayConsentChecked,
                    onCheckedChange = { onComfortPayToggle() },
                )
                Text(
                    text = Texts.getText(R.string.payment_result_comfort_pay_consent),
                    style = MaterialTheme.typography.caption,
                )
            }
            processingAwareFilledButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.getText(R.string.payment_result_comfort_pay_activate),
                processing = state.isComfortPayProcessing,
                enabled = state.isComfortPayConsentChecked,
                onClick = onActivateClick,
            )
        }
    }
}
