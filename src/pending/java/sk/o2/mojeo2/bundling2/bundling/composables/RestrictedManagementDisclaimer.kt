/*
 * Renders a disclaimer card for an Item.RestrictedAccessDisclaimer, showing its title, an HTML
 * body and a help row whose taps go straight to the caller's onFaqClick. The card sits inside a
 * PartialBackgroundContainer with sizeFraction 0.25f. The composable keeps no state of its own, so
 * every change comes from a new item or callback. The preview wraps the row in AppTheme with a
 * sample item and a no-op click.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.ChevronIcon
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.accent
import sk.o2.mojeo2.base.theme.cardBody
import sk.o2.mojeo2.base.theme.cardTitle
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.linkTopPadding
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.bundling.Item
import sk.o2.text.toUiText

@Composable
fun RestrictedManagementDisclaimerRow(
    modifier: Modifier,
    item: Item.RestrictedAccessDisclaimer,
    onFaqClick: () -> Unit
) {
    // The caller's modifier goes to the outer container rather than to the Card, so sizing and
    // placement set by the list apply to the whole block.
    PartialBackgroundContainer(
        modifier = modifier,
        sizeFraction = 0.25f,
        content = {
            Card(
                modifier = Modifier.padding(horizontal = defaultPadding),
                shape = MaterialTheme.shapes.a,
                backgroundColor = MaterialTheme.colors.accent,
                contentColor = MaterialTheme.colors.b,
                elevation = 0.dp
            ) {
                // fillMaxWidth spans the card's inner width, and spacedBy(itemSpacing) puts equal
                // gaps between title, body and help row, with none before the first or after the
                // last.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(defaultPadding),
                    verticalArrangement = Arrangement.spacedBy(itemSpacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.title.toUiText(),
                        style = MaterialTheme.typography.cardTitle,
                    )
                    // The content is rendered as HTML, so any markup in item.content is
                    // interpreted rather than shown as literal text.
                    HtmlText(
                        htmlContent = item.content.toUiText(),
                        textColor = MaterialTheme.colors.f,
                        style = MaterialTheme.typography.cardBody,
                    )
                    // Clip comes before clickable so the click ripple stays inside the clipped
                    // shape. Padding comes after clickable, so the top gap is part of the tappable
                    // area.
                    Row(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.a)
                            .clickable(onClick = onFaqClick)
                            .padding(top = linkTopPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label comes from the R.string.help resource, not from the item, so
                        // it is the same for every disclaimer.
                        Text(
                            text = R.string.help.toUiText(),
                            style = MaterialTheme.typography.k,
                        )
                        ChevronIcon(tint = MaterialTheme.colors.b)
                    }
                }
            }
        }
    )
}

@Preview
@Composable
internal fun RestrictedManagementDisclaimerPreview() {
    AppTheme {
        RestrictedManagementDisclaimerRow(
            modifier = Modifier,
            item = RESTRICTED_ACCESS_DISCLAIMER_ITEM,
            onFaqClick = {}
        )
    }
}
