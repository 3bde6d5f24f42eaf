package sk.o2.mojeo2.tariffchange.ui.termination.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

/**
 * The phone number field of the termination dialog: a numeric field that tells the user when the
 * typed number is not valid. An empty field is not flagged.
 */
@Composable
internal fun MsisdnInput(
    msisdn: String,
    msisdnValidationStatus: ValidatorStatus,
    onMsisdnChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    LabeledTextField(
        modifier = modifier,
        value = msisdn,
        onValueChange = onMsisdnChanged,
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Done,
        helperText = if (msisdn.isNotEmpty() && msisdnValidationStatus == ValidatorStatus.Invalid) {
            Texts.getText(R.string.text_validation_input_invalid)
        } else {
            null
        },
        singleLine = true,
    )
}
