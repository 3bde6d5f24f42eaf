/*
 * Shows a promotion's conditions as a headline title followed by an HTML body. The body is tinted
 * from the surrounding content colour, and tapped links are forwarded as URL strings to
 * onUrlClick.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.Conditions

@Composable
internal fun ConditionsRow(
    conditions: Conditions,
    onUrlClick: (String) -> Unit
) {
    // Horizontal padding matches the other detail rows. The vertical padding adds a small gap
    // above the title and below the body.
    Column(
        Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = contentPadding, vertical = smallSpacing),
    ) {
        // The title only takes its own width, while the HTML body below fills the row. The body's
        // colour comes from resolveContentColor applied to the current LocalContentColor, so it
        // follows whatever content colour the parent sets.
        Text(conditions.title, modifier = Modifier.wrapContentWidth(), style = MaterialTheme.typography.h4)
        // contentPadding, not smallSpacing, separates the title from the body.
        Spacer(Modifier.height(contentPadding))

        // The conditions are HTML; a tapped link goes to onUrlClick.
        HtmlText(
            text = conditions.description,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            onLinkClick = onUrlClick,
        )
    }
}
