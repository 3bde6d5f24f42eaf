/*
 * Draws the top block of a subscription detail. An optional icon sits beside a column with the
 * name, the category and an optional price, followed by an expandable HTML description and a
 * closing divider. Everything comes from a single HeaderItem. A null iconUrl or priceText simply
 * leaves out that view, and the row takes no callbacks.
 */
package sk.o2.mojeo2.subscription.ui.detail.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import sk.o2.mojeo2.base.composables.ExpandableHtmlText
import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.iconSize
import sk.o2.mojeo2.base.theme.iconTextSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.subscription.ui.detail.HeaderItem

@Composable
internal fun headerRow(
    item: HeaderItem
) {
    // Padding is set on start, end and top only. The bottom edge of the block is the Divider,
    // which adds its own top padding before the line.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = horizontalPadding, end = horizontalPadding, top = verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // When iconUrl is null, no image or placeholder is drawn. The text column still keeps
            // its iconTextSpacing start padding, so the text stays inset by that amount even
            // without an icon.
            item.iconUrl?.let { IconAsyncImage(
                modifier = Modifier.size(iconSize),
                model = it
            ) }
            Column(
                modifier = Modifier.wrapContentSize().padding(start = iconTextSpacing),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name is marked as a heading in semantics, so accessibility services can
                // navigate to it as the section title.
                Text(
                    text = item.name,
                    style = MaterialTheme.typography.h3,
                    modifier = Modifier.wrapContentSize().semantics { heading() },
                )
                Text(
                    text = item.category,
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier.wrapContentSize(),
                )
                // When priceText is null, the text column ends after the category line.
                item.priceText?.also {
                    Text(
                        text = it,
                        color = resolveContentColor(LocalContentColor.current),
                        style = MaterialTheme.typography.caption,
                        modifier = Modifier.wrapContentSize(),
                    )
                }
            }
        }

        // The description is passed as HTML text. This row holds no expanded or collapsed state
        // itself; any toggling lives inside ExpandableHtmlText.
        ExpandableHtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = smallSpacing),
            text = item.description,
            style = MaterialTheme.typography.body2,
            color = resolveContentColor(LocalContentColor.current)
        )
        Divider(modifier = Modifier.padding(top = verticalPadding))
    }
}
