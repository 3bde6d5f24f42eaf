package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.dialogBadgeSpacing
import sk.o2.mojeo2.base.theme.iconVerticalPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallBoldText
import sk.o2.text.Texts

/**
 * Composable content for buttons, badges and dialogs; [variant] selects which content is emitted.
 */
class BadgeContent3(
    @JvmField val resourceId: Int,
    @JvmField val label: String?,
    @JvmField val variant: Int
) {

    /**
     * Takes the same values with the label first. The two JVM signatures differ, so both argument
     * orders can coexist, and both fill the same fields.
     */
    constructor(label: String?, resourceId: Int, variant: Int) : this(resourceId, label, variant)

    /**
     * The meaning of resourceId depends on the variant. It is a drawable for 0, 2 and 3, and a
     * string for 1 and the fallback branch. Any variant other than 0 to 3, including a negative
     * one, takes the fallback.
     */
    @Composable
    fun Content() {
        when (variant) {
            // The icon, described by label, with the vertical icon padding.
            0 -> Icon(
                painter = painterResource(resourceId),
                contentDescription = label,
                modifier = Modifier.padding(vertical = iconVerticalPadding),
            )
            1 -> {
                // A null label drops both the badge and its spacer. The text below is drawn
                // either way; it is read through Texts, so resourceId must name a string.
                if (label != null) {
                    TextBadge(text = label)
                    ApprovalsUtils.verticalSpacer(Modifier, dialogBadgeSpacing)
                }
                HtmlText(
                    text = Texts.getString(resourceId),
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                )
            }
            2 -> {
                // Here label is shown as text beside the icon, which has no description.
                Icon(painter = painterResource(resourceId), contentDescription = null)
                Text(text = label.orEmpty(), style = MaterialTheme.typography.smallBoldText)
            }
            3 -> {
                // A null label still gives a tag, "otherItemRowIcon_null", shared by every null
                // label.
                Icon(
                    painter = painterResource(resourceId),
                    contentDescription = null,
                    modifier = Modifier.withTestTag("otherItemRowIcon_" + label),
                    tint = MaterialTheme.colors.onPrimary.copy(alpha = LocalContentAlpha.current),
                )
            }
            else -> {
                if (label != null) {
                    infoBadge(modifier = Modifier.fillMaxWidth(), enabled = false, text = label)
                    ApprovalsUtils.verticalSpacer(Modifier, dialogBadgeSpacing)
                }
                Text(
                    text = Texts.getString(resourceId),
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * A dialog's secondary text: the optional badge [text] above the [badgeText] body, as
 * [BadgeContent3] draws its variant 1 from a string.
 */
@Composable
fun BadgeContent3(text: String?, badgeText: String) {
    if (text != null) {
        TextBadge(text = text)
        ApprovalsUtils.verticalSpacer(Modifier, dialogBadgeSpacing)
    }
    HtmlText(
        text = badgeText,
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
}
