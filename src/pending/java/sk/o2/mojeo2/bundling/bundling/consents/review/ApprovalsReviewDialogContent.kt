/*
 * Renders an approvals-review dialog's text from a string resource in one of two forms. The first
 * is a centred body paragraph whose styling depends on a numeric variant. The second is a badge
 * made of an icon, a fixed gap and small bold text. Both composables are scope extensions, so
 * callers must invoke Content inside a Column and CustomBadge inside a Row. The class holds only
 * the resource id and the variant, and keeps no state between compositions.
 */
package sk.o2.mojeo2.bundling.bundling.consents.review

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.iconTextSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallBoldText
import sk.o2.text.Texts

internal class ApprovalsReviewDialogContent(
    @StringRes private val textId: Int,
    private val variant: Int,
) {

    // Dialog body for variants 0..5; any other variant is rendered as a badge
    @Composable
    fun ColumnScope.Content() {
        // Only variants 0 to 5 draw anything here. For any other value this composable renders
        // nothing, and the badge appears only if the caller invokes CustomBadge itself.
        when (variant) {
            0 -> {
                // Variant 0 treats the resolved string as HTML and takes its colour from the
                // ambient content colour.
                HtmlText(
                    text = Texts.asText(textId),
                    color = LocalContentColor.current.resolveContentColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
            }
            1, 2 -> {
                // Variants 1 and 2 show plain text with the defaults spelled out: unlimited lines,
                // soft wrapping, clipped overflow and an empty layout callback.
                Text(
                    text = Texts.asText(textId),
                    modifier = Modifier,
                    color = LocalContentColor.current.resolveContentColor(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Clip,
                    softWrap = true,
                    maxLines = Int.MAX_VALUE,
                    onTextLayout = {},
                    style = MaterialTheme.typography.body1,
                )
            }
            3, 4 -> {
                // Variants 3 and 4 pass the resource id directly to HtmlText and use the theme's
                // body text colour instead of the ambient content colour.
                HtmlText(
                    textId,
                    color = MaterialTheme.colors.bodyText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
            }
            5 -> {
                // Variant 5 shows the same plain centred text as variants 1 and 2, but leaves
                // Text's remaining parameters at their defaults.
                Text(
                    text = Texts.asText(textId),
                    color = LocalContentColor.current.resolveContentColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }

    @Composable
    fun RowScope.CustomBadge() {

        // The null contentDescription keeps the icon out of accessibility services, so the text is
        // the badge's only spoken label.
        Icon(
            painter = painterResource(2131165500),
            contentDescription = null,
        )

        // Places a fixed iconTextSpacing gap between the icon and the text along the row.
        Spacer(modifier = Modifier.width(iconTextSpacing))

        Text(
            text = Texts.asText(textId),
            style = MaterialTheme.typography.smallBoldText(),
        )
    }
}
