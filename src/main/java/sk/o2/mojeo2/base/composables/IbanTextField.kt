/*
 * Shows a single-line IBAN input by wrapping LabeledTextField. IbanInputVisualTransformation
 * changes only how the text looks, and the raw string is passed on to onValueChange unchanged.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import sk.o2.text.Texts
import sk.o2.visualtransformations.IbanInputVisualTransformation

@Composable
fun IbanTextField(
    modifier: Modifier,
    value: String,
    label: String = Texts.get(2131887728),
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    onValueChange: (String) -> Unit
) {
    // The transformation is remembered, so one instance lasts across recompositions. The error
    // helper text needs both a non-empty value and isError, so an empty field with isError set
    // shows no message. The "iban" tag lets UI tests find the field.
    LabeledTextField(
        modifier = modifier,
        label = label,
        placeholder = Texts.get(2131887727),
        value = value,
        minLines = 1,
        singleLine = true,
        imeAction = imeAction,
        keyboardActions = keyboardActions,
        visualTransformation = remember { IbanInputVisualTransformation() },
        onValueChange = { onValueChange(it) },
        helperText = if (value.isNotEmpty() && isError) Texts.get(2131887717) else null,
        readOnly = readOnly,
        enabled = enabled,
        testTag = "iban"
    )
}
