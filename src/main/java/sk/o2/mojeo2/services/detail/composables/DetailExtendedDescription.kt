/*
 * Shows a product's name as a subtitle, then its description in caption style and link color. Both
 * are rendered through HtmlText at full width, with height fitted to their content.
 */
package sk.o2.mojeo2.services.detail.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.linkColor
import sk.o2.mojeo2.base.theme.captionText

@Composable
fun DetailExtendedDescription(productName: String, productDescription: String) {
    HtmlText(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        text = productName,
        style = MaterialTheme.typography.subtitle1,
    )
    // An empty description is skipped, so only the name appears, but a whitespace-only string is
    // still rendered.
    if (productDescription.isNotEmpty()) {
        HtmlText(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            text = productDescription,
            color = MaterialTheme.colors.linkColor,
            style = MaterialTheme.typography.captionText,
        )
    }
}
