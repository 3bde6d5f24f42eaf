package sk.o2.mojeo2.evdera.explanation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.successBadge
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.text.Texts

/**
 * The feedback options as a single-choice list, then the free-text message. The message field is
 * marked as an error while the chosen option requires a message and none was typed.
 */
@Composable
fun feedbackForm(
    state: ExplanationFeedbackViewModel.State,
    onOptionClicked: (ExplanationFeedBack) -> Unit,
    onAdditionalMessageChange: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        state.options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = option == state.selectedOption,
                        onClick = { onOptionClicked(option) },
                    )
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = option == state.selectedOption,
                    onClick = { onOptionClicked(option) },
                )
                Text(text = option.text, style = MaterialTheme.typography.body1)
            }
        }
        OutlinedTextField(
            value = state.additionalMessage,
            onValueChange = onAdditionalMessageChange,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            label = { Text(Texts.getText(R.string.comment)) },
            isError = state.isAdditionalMessageRequired,
        )
    }
}

/**
 * Shown above the explanation once feedback was sent.
 */
@Composable
internal fun InvoiceExplanationScreenFeedbackBadge() {
    successBadge(text = Texts.getText(R.string.explanation_feedback_sent))
}
