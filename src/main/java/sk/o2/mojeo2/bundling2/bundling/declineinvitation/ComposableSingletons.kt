/*
 * Holds the composable lambdas used by the decline-invitation dialog as top-level values, so the
 * same instances are passed on every recomposition.
 */
package sk.o2.mojeo2.bundling2.bundling.declineinvitation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.themedColor
import sk.o2.text.Texts

/**
 * Dialog body shown through DialogContainer: the HTML confirmation text in body1 style with the
 * themed current content color, cut off after three lines.
 */
internal val bodyTextLambda: @Composable ColumnScope.() -> Unit = {
            val htmlText = Texts.get(R.string.decline_invitation_confirmation_body)
            val textStyle = MaterialTheme.typography.body1
            HtmlText(
                text = htmlText,
                color = themedColor(LocalContentColor.current),
                style = textStyle,
                maxLines = 3
            )
        }

/**
 * ScreenBody with no-op callbacks, used only to render the preview.
 */
internal val screenBodyLambda: @Composable () -> Unit = {
            ScreenBody({}, {})
        }
