package sk.o2.mojeo2.velsario.ui.detail.confirm

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R
import sk.o2.text.Texts

/**
 * Body of the activation confirmation: the change-fee note when there is one, where the contract
 * is sent, and the consent switch that unlocks the confirm button.
 */
@Composable
fun PreviewPhoneInsuranceDetailConfirmMessage(
    price: String,
    changeFeeInfo: String?,
    email: String,
    isSwitchToggled: Boolean,
    onUrlClick: (String) -> Unit,
    onToggle: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        changeFeeInfo?.let {
            Text(text = it, style = MaterialTheme.typography.caption)
            Spacer(Modifier.height(8.dp))
        }
        Text(
            text = Texts.formatOneArg(R.string.velsaRio_confirm_email_info, email),
            style = MaterialTheme.typography.body2,
        )
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = Texts.getText(R.string.velsaRio_confirm_consent),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body2,
            )
            Switch(checked = isSwitchToggled, onCheckedChange = { onToggle() })
        }
    }
}
