/*
 * Renders badge text in the small bold typography style, through HtmlText when isHtml is set and
 * through plain Text otherwise; both branches get the same style and alignment, so only the markup
 * handling differs.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.smallBoldText

@Composable
fun RowScope.BadgeContent(textAlign: TextAlign, text: String, isHtml: Boolean) {
    if (isHtml) {
        HtmlText(
            text = text,
            style = MaterialTheme.typography.smallBoldText,
            textAlign = textAlign,
        )
    } else {
        Text(
            text = text,
            style = MaterialTheme.typography.smallBoldText,
            textAlign = textAlign
        )
    }
}
