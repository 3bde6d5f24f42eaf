/*
 * Pairs the CheckBox image with centred HTML text in one row that toggles as a single checkbox.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.smallText

@Composable
fun CheckBoxWithText(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    onClick: () -> Unit,
    onLinkClick: ((String) -> Unit)? = null
) {
    // onValueChange drops the new value and only calls onClick, so the caller must flip checked
    // itself or the box stays the same. The Checkbox role and the value supply the accessibility
    // state.
    Row (modifier = modifier.toggleable(value = checked, role = Role.Checkbox, onValueChange = { onClick() }),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckBox(checked)

        Spacer(modifier = Modifier.width(8.dp))

        // Links inside the text go to onLinkClick, while taps on the row as a whole go through
        // toggleable.
        HtmlText(
            text = text,
            style = MaterialTheme.typography.smallText,
            textAlign = TextAlign.Center,
            onLinkClick = onLinkClick,
        )
    }
}
