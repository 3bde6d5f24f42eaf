/*
 * Renders a Markdown string as rich text in the Material body1 style, using one remembered
 * rich-text state whose link styling and list indents come from the theme and whose content is
 * reparsed only when the text changes.
 */
package sk.o2.mojeo2.evdera.uicomponents

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material.RichText

@Composable
fun MarkdownText(
    text: String,
    color: Color,
    minLines: Int = 1,
    maxLines: Int = Integer.MAX_VALUE,
) {
    val colors = MaterialTheme.colors
    val textLinkColor = colors.onBackground

    val state = rememberRichTextState()

    // config is only re-applied when the link colour changes
    remember(textLinkColor) {
        state.config.apply {
            linkColor = textLinkColor
            linkTextDecoration = TextDecoration.None
            unorderedListIndent = 12
            orderedListIndent = 12
        }
        state
    }

    // Keyed on text, so a recomposition with an unchanged string does not parse the Markdown
    // again.
    remember(text) {
        state.setMarkdown(text)
        state
    }

    RichText(
        state = state,
        color = color,
        minLines = minLines,
        maxLines = maxLines,
        style = MaterialTheme.typography.body1,
    )
}
