/*
 * Wraps ChatInput in an elevated Surface and passes the text, the enabled flag and both callbacks
 * straight through, so the caller owns all input state.
 */
package sk.o2.mojeo2.chat.composables

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun InputBar(
    textInput: String,
    enabled: Boolean,
    onTextInputChange: (String) -> Unit,
    onSendClick: () -> Unit,
) {
    Surface(elevation = 6.dp) {
        ChatInput(
            textInput = textInput,
            enabled = enabled,
            onTextInputChange = onTextInputChange,
            onSendClick = onSendClick
        )
    }
}
