/*
 * Shows a text option inside a SelectableCard, with the text colour set by the selected flag. A
 * click first clears focus, then runs the caller's handler, and accessibility services read the
 * label instead of the shown text.
 */
package sk.o2.mojeo2.payment.creditselection.composable

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

import sk.o2.mojeo2.base.composables.SelectableCard
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.primaryColor

@Composable
internal fun SelectableButton(
    modifier: Modifier = Modifier,
    text: String,
    label: String = text,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // When selected, the text takes the placeholder colour; otherwise it keeps the surrounding
    // content colour.
    val contentColor = if (selected) placeholderColor() else LocalContentColor.current
    val backgroundColor = if (selected) MaterialTheme.colors.primaryColor else Color.Unspecified

    val focusManager = LocalFocusManager.current
    // The click lambda is remembered with focusManager and onClick as keys, so it is rebuilt only
    // when one of them changes.
    SelectableCard(
        modifier = modifier,
        selected = selected,
        // Drops the current focus before the click is handled
        onClick = remember(focusManager, onClick) {
            {
                focusManager.clearFocus()
                onClick()
            }
        },
    ) {
        Text(
            text = text,
            color = contentColor,
            modifier = Modifier.semantics {
                // Label defaults to text, so what is read aloud differs only when a caller passes
                // its own label.
                this.text = AnnotatedString(label)
            },
        )
    }
}
