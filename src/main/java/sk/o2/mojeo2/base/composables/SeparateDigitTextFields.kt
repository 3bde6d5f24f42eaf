/*
 * Renders a row of single-character text fields, one per entry of `input`, and reports each edit
 * as a whole new list plus the index that changed. Each field keeps its own `TextFieldValue`, so
 * the cursor and selection survive recomposition, but its text is always forced to the character
 * the caller passes in. Filling an empty slot queues a focus move forward, and clearing a filled
 * slot queues a move back. The queued move runs only after the caller has passed a changed list
 * back in, because the effect that applies it is keyed on `input`.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.theme.focusedOutlineColor
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.unfocusedOutlineColor

@Composable
fun SeparateDigitTextFields(
    modifier: Modifier = Modifier,
    input: List<Char?>,
    enabled: Boolean = true,
    onInputChange: (List<Char?>, index: Int) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        val focusManager = LocalFocusManager.current
        // Holds the pending focus direction across recompositions; `onValueChange` writes it and
        // the effect below reads it and clears it.
        val moveFocus = remember { mutableStateOf<FocusDirection?>(null) }
        // Applies the focus move requested by the last edit once the input has changed
        LaunchedEffect(input) {
            moveFocus.value?.let {
                focusManager.moveFocus(it)
            }
            // Cleared so a later input change that queued nothing, such as replacing one digit
            // with another, does not repeat the previous move.
            moveFocus.value = null
        }

        // Every field except the last offers Next on the keyboard, and the last one offers Done.
        // For example, with four entries, indexes 0 to 2 get Next and index 3 gets Done.
        input.forEachIndexed { index, character ->
            val imeAction = if (index < input.lastIndex) {
                ImeAction.Next
            } else ImeAction.Done
            SeparateDigitTextField(
                modifier = Modifier.size(50.dp),
                character = character,
                onValueChange = { newValue ->
                    val oldValue = input[index]
                    onInputChange(input.replaceAt(index, newValue), index)
                    if (oldValue == null && newValue != null) {
                        // For example, typing into an empty slot 1 moves focus to slot 2 once the
                        // new list comes back. When both the old and new values are non-null,
                        // focus stays where it is.
                        moveFocus.value = FocusDirection.Next
                    } else if (oldValue != null && newValue == null) {
                        moveFocus.value = FocusDirection.Previous
                    }
                },
                imeAction = imeAction,
                enabled = enabled,
            )
        }
    }
}

@Composable
fun SeparateDigitTextField(
    modifier: Modifier = Modifier,
    character: Char?,
    onValueChange: (Char?) -> Unit,
    imeAction: ImeAction,
    enabled: Boolean,
    textStyle: TextStyle = MaterialTheme.typography.body1,
) {
    // A null character is shown as an empty field.
    val stringValue = character?.toString().orEmpty()

    val textValue = remember {
        mutableStateOf(TextFieldValue(text = stringValue))
    }
    // Keeps the stored selection and composition but replaces the text with the caller's
    // character, so the field only shows what the caller accepted.
    val textFieldValue = textValue.value.copy(text = stringValue)
    // Runs after a successful composition and stores the forced text back, so the remembered state
    // matches what was shown.
    SideEffect {
        textValue.value = textFieldValue
    }

    // Only the last character of the new text is reported. Typing 7 after an existing 3 gives
    // "37", which reports '7'. Emptying the field gives `getOrNull(-1)`, which reports null.
    OutlinedTextField(
        value = textFieldValue,
        onValueChange = {
            textValue.value = it
            onValueChange(it.text.getOrNull(it.text.length - 1))
        },
        modifier = modifier,
        enabled = enabled,

        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction),
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = LocalContentColor.current,
            backgroundColor = Color.Transparent,
            cursorColor = LocalContentColor.current,
            focusedBorderColor = focusedOutlineColor(LocalContentColor.current),
            unfocusedBorderColor = unfocusedOutlineColor(LocalContentColor.current),
        )
    )
}

/**
 * A copy of this list with the element at [index] replaced by [value].
 */
private fun <T> List<T>.replaceAt(index: Int, value: T): List<T> =
    toMutableList().also { it[index] = value }
