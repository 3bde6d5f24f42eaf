/*
 * Renders HTML text collapsed to maxLines with an ellipsis, and adds a toggle button only when the
 * collapsed text really overflows. The expanded flag drives both maxLines and overflow. The layout
 * callback of HtmlText writes showToggle, so the button appears only after the first layout pass.
 * animateContentSize smooths the height change when toggling. The HTML is also parsed into an
 * AnnotatedString for the semantics node, so accessibility reads the formatted text as one block.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.text.getText

@Composable
fun ExpandableHtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.body2,
    color: Color = Color.Unspecified,
    maxLines: Int = 3,
    onClick: ((String) -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // These two states are remembered without a key, so they survive a change of text; the
        // expanded state then carries over to the new content.
        var expanded by remember { mutableStateOf(value = false) }
        var showToggle by remember { mutableStateOf(value = false) }
        // Keying remember on text means the HTML is re-parsed only when the input string changes,
        // not on every recomposition.
        val htmlText by remember(text) { mutableStateOf(AnnotatedString.fromHtml(text)) }

        HtmlText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .semantics(mergeDescendants = true) {
                    // With mergeDescendants set, this parsed text becomes the single spoken text
                    // of the whole node.
                    this.text = htmlText
                },
            color = color,
            style = style,
            overflow = if (expanded) TextOverflow.Visible else TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onLinkClick = onClick,
            onTextLayout = { layout, _ ->
                if (maxLines != Int.MAX_VALUE && !expanded) {
                    // This updates only while collapsed, because expanded text no longer overflows
                    // and would otherwise hide the button that collapses it. For example, with
                    // maxLines 3 and text needing 5 lines, hasVisualOverflow is true and the
                    // toggle appears. A maxLines of Int.MAX_VALUE never truncates, so the toggle
                    // never shows.
                    showToggle = layout.hasVisualOverflow
                }
            },
        )

        if (showToggle) {
            TextButton(
                modifier = Modifier.padding(top = 12.dp),
                text = getText(if (expanded) 2131888784 else 2131888785),
                onClick = { expanded = !expanded }
            )
        }
    }
}
