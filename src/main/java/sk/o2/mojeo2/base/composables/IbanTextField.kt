package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import sk.o2.text.Texts
import sk.o2.visualtransformations.IbanInputVisualTransformation

@Composable
fun IbanTextField(
    modifier: Modifier,
    value: String,
    label: String = Texts.get(2131887728),
    maxLines: Int = 7,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit
) {
    // The error text appears only when the field holds text and isError is set, so an empty field
    // never shows it. remember keeps one transformation across recompositions.
    LabeledTextField(
        modifier = modifier,
        label = label,
        placeholder = Texts.get(2131887727),
        text = value,
        minLines = 1,
        maxLines = maxLines,
        singleLine = true,
        keyboardActions = keyboardActions,
        visualTransformation = remember { IbanInputVisualTransformation() },
        onTextChange = { onValueChange(it) },
        supportingText = if (value.isNotEmpty() && isError) Texts.get(2131887717) else null,
        readOnly = readOnly,
        enabled = enabled
    )
}
