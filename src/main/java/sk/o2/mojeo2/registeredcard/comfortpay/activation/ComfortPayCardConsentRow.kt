package sk.o2.mojeo2.registeredcard.comfortpay.activation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The card consent of the activation dialog: a checkbox and the consent text it stands for.
 */
@Composable
fun ComfortPayCardConsentRow(
    cardConsentForm: ComfortPayActivationViewModel.State.CardConsentForm,
    onConsentClick: () -> Unit,
    onLinkClick: (link: String) -> Unit,
) {
    Row(
        modifier = Modifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = cardConsentForm.isGiven, onCheckedChange = { onConsentClick() })
        Text(text = cardConsentForm.uiText, style = MaterialTheme.typography.caption)
    }
}
