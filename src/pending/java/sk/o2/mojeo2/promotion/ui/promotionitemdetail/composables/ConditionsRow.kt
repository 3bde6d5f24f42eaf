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
import sk.o2.base.view.fromListHtml
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.Conditions

@Composable
internal fun ConditionsRow(
    conditions: Conditions,
    onUrlClick: (String) -> Unit
) {
    Column(
        Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = contentPadding, vertical = smallSpacing),
    ) {
        Text(conditions.header, modifier = Modifier.wrapContentWidth(), style = MaterialTheme.typography.h4)
        Spacer(Modifier.height(contentPadding))

        // This is the bare number of the theme's body font size, with its unit dropped, for the
        // Android view.
        val textSize = MaterialTheme.typography.body1.fontSize.value
        // The content colour is converted to an ARGB int because the classic view takes platform
        // colour ints.
        val textColor = LocalContentColor.current.resolveContentColor().toArgb()
        val text = fromListHtml(conditions.text)
        // The same factory instance is kept across recompositions until the text size, colour or
        // URL callback changes.
        val textBadgeContent = remember(textSize, textColor, onUrlClick) {
            TextBadgeContent(
                texSiize = textSize,
                textColor = textColor,
                onUrlClick
            )
        }
        // The update object is remembered per text, so a new one is passed only when the HTML
        // result changes.
        AndroidView(
            factory = textBadgeContent,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            update = remember(text) { TextBadgeContentUpdate(text) }
        )
    }
}
