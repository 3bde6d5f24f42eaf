/*
 * Draws the call blocker header: a padded column on the surface colour holding a badge for the
 * blocking state, a spacer, then a plain text paragraph and an expandable HTML text whose link
 * clicks go to the caller's callback. Every visible string comes from Texts by numeric id, so
 * wording changes happen there and not here.
 */
package sk.o2.mojeo2.callblocker.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.ExpandableHtmlText
import sk.o2.mojeo2.base.composables.noteBadge
import sk.o2.mojeo2.base.composables.successBadge
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.text.Texts

/**
 * Body of the header. Its Text and ExpandableHtmlText are emitted straight into whatever layout
 * calls it, here the header Column, so they stack vertically.
 */
@Composable
private fun CallBlockerDescription(
    onLinkClick: (String) -> Unit,
) {
    Text(
                text = Texts.getText(2131886600),
                style = MaterialTheme.typography.body1,
            )
    Spacer(modifier = Modifier.height(itemSpacing))
    // The link click hands over a String from the HTML text, but CallBlockerListBuilder ignores it
    // and reports the whole header item instead.
    ExpandableHtmlText(
        modifier = Modifier.fillMaxWidth(),
        text = Texts.getText(2131886599),
        style = MaterialTheme.typography.body2,
        color = resolveContentColor(LocalContentColor.current),
        onClick = onLinkClick,
    )
}

@Composable
internal fun CallBlockerHeader(
    isActive: Boolean,
    onLinkClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = MaterialTheme.colors.surface)
            .padding(vertical = verticalPadding, horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StatusBadge(isActive = isActive)

        Spacer(modifier = Modifier.height(itemSpacing))

        CallBlockerDescription(
            onLinkClick = onLinkClick,
        )

    } 
}

@Composable
private fun StatusBadge(
    isActive: Boolean,
) {
    // An active state shows the success-styled badge and anything else shows the note-styled
    // badge; a Boolean allows only these two cases.
    if (isActive) {
        successBadge(
            text = Texts.getText(2131886110)
        )
    } else {
        noteBadge(
            text = Texts.getText(2131887720)
        )
    }
}
