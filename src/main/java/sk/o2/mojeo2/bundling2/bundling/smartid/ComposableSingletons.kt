/*
 * Holds two reusable composable slot lambdas, typed as ColumnScope extensions, that a dialog
 * layout can place in its header and body. One draws the lock illustration, and the other renders
 * centred HTML body text in body1 typography, coloured through themedColor.
 */
package sk.o2.mojeo2.bundling2.bundling.smartid

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.themedColor
import sk.o2.mojeo2.bundling2.R
import sk.o2.text.Texts

internal val smartIdLockImage: @Composable ColumnScope.() -> Unit = {
    Image(
        painter = painterResource(
            id = R.drawable.il_lock,
        ),
        contentDescription = null
    )
}

internal val smartIdBodyText: @Composable ColumnScope.() -> Unit = {
    HtmlText(
        text = Texts.string(R.string.smart_id_body),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
        color = themedColor(LocalContentColor.current),
    )
}
