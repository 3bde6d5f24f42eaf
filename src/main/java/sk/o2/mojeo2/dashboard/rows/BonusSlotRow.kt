/*
 * Renders the dashboard cards for assigned bonus slots. The hardware and data variants both map
 * their items into one shared card layout. When an item is not enabled, the card dims all of its
 * content through LocalContentAlpha. Each card stacks a header row (icon, title, forward arrow)
 * above a divider and a footer row (optional subtitle, bonus badge).
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.composables.TextBadge
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.iconSize
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.secondaryTextColor
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.dashboard.R
import sk.o2.mojeo2.dashboard.SlotItem
import sk.o2.text.Texts

@Composable
internal fun BonusHwSlotRow(
    modifier: Modifier,
    item: SlotItem.Bonus.Assigned.Hw
) {
    // Both wrappers pass the same four fields, and isEnabled becomes the highlighted flag that
    // sets the card's alpha.
    BonusSlotRow(modifier, item.title, item.subtitle, item.iconUrl, item.isEnabled)
}

@Composable
internal fun BonusDataSlotRow(
    modifier: Modifier,
    item: SlotItem.Bonus.Assigned.Data
) {
    BonusSlotRow(modifier, item.title, item.subtitle, item.iconUrl, item.isEnabled)
}

@Composable
private fun BonusSlotRow(
    modifier: Modifier,
    topText: String,
    bottomText: String?,
    topIcon: String?,
    highlighted: Boolean
) {
    // A disabled item gives ContentAlpha.disabled to every descendant that reads
    // LocalContentAlpha, such as the title and subtitle text, while an enabled item renders at
    // full opacity 1f.
    val contentAlpha = if (highlighted) 1f else ContentAlpha.disabled
    CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
        // The card has no bottom padding, so the space between stacked cards comes only from each
        // card's top padding.
        Card(
            modifier = modifier.padding(start = contentPadding, top = verticalSpacing, end = contentPadding),
            elevation = cardElevation
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Top(topText, topIcon)
                Divider(Modifier.padding(top = itemSpacing, bottom = verticalSpacing))
                Bottom(bottomText)
            }
        }
    }
}

@Composable
private fun Top(text: String, icon: String?) {
    Row(
        Modifier.fillMaxWidth().fillMaxHeight(),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // A null icon URL becomes an empty model string instead of removing the image, so the icon
        // keeps its iconSize slot and the title stays in place.
        IconAsyncImage(
            modifier = Modifier.size(iconSize),
            model = icon ?: ""
        )
        // A weight of 1f with fill lets the title take all the width left over by the icon and the
        // forward button.
        Text(
            text = text,
            modifier = Modifier.fillMaxHeight().weight(1f, true).padding(horizontal = itemSpacing),
            style = MaterialTheme.typography.subtitle1
        )
        ForwardButton()
    }
}

@Composable
private fun Bottom(text: String?) {
    Row(
        Modifier.fillMaxWidth().fillMaxHeight(),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // The subtitle color comes from the current content color, so it follows whatever surface
        // color the card provides.
        if (text != null) {
            Text(
                text = text,
                modifier = Modifier.fillMaxHeight().weight(1f, true).padding(end = itemSpacing),
                color = secondaryTextColor(LocalContentColor.current),
                style = MaterialTheme.typography.body1
            )
        } else {
            // Without a subtitle, a weighted Spacer fills the same space, so the badge still sits
            // at the end of the row.
            Spacer(modifier = Modifier.weight(1f, true))
        }
        TextBadge(text = Texts.getString(R.string.my_o2_dashboard_bonus_tag))
    }
}
