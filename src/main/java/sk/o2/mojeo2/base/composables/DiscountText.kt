/*
 * Shows text with a line-through in the caller's color and style, and tags the node with its own
 * text for UI tests.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun DiscountText(
    color: Color,
    modifier: Modifier = Modifier,
    style: TextStyle,
    text: String,
) {
    Text(
        modifier = modifier.semantics(mergeDescendants = false) {
            // The test tag equals the displayed string, so tests find the node by its content; two
            // identical strings on screen share one tag.
            testTag = text
        },
        text = text,
        style = style,
        color = color,
        textDecoration = TextDecoration.LineThrough,
    )
}
