/*
 * Draws a tier progress card. A partially filled background container holds an elevated card, and
 * inside it a full-width column stacks the tier item, a divider and an FAQ label. The item's
 * fields feed the tier item. The two click callbacks go to the tier item and the FAQ label
 * respectively. The preview wraps it in the theme with sample data.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.bundling.Item
import sk.o2.mojeo2.bundling2.uicomponents.ClickableLabel
import sk.o2.mojeo2.bundling2.uicomponents.TierItem

@Composable
fun TierProgress(
    modifier: Modifier,
    item: Item.TierProgress,
    onAboutTierClick: OnTierClicked,
    onFaqClick: OnFaqClicked
) {
    // The caller's modifier reaches only the container; the Card below starts from a fresh
    // Modifier with its own horizontal inset added.
    PartialBackgroundContainer(modifier, 0.25f) {
        Card(Modifier.padding(horizontal = contentPadding), elevation = cardElevation) {
            Column(Modifier.fillMaxWidth()) {
                // Top gap matches the horizontal inset, so the item sits evenly inside the card.
                Spacer(Modifier.height(contentPadding))
                TierItem(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = contentPadding)
                        .semantics(mergeDescendants = true) { }
                    ,
                    item.avatarUrl, item.title, item.pointsLeft, item.successAction, false, onClicked = onAboutTierClick
                )
                Spacer(Modifier.height(itemSpacing))
                // Divider uses the same inset as the item, so both line up.
                Divider(modifier = Modifier.padding(horizontal = contentPadding))
                // No spacer follows the label, so the card's bottom edge depends on the label's
                // own spacing.
                ClickableLabel(R.string.tier_points_faq, onFaqClick)
            }
        }
    }
}

@Preview
@Composable
fun TierProgressPreview(){
    Theme() {
        // An empty Modifier and no-op callbacks make the preview show layout only.
        TierProgress(
            Modifier,
            Item.TierProgress(
                "avatar",
                "40",
                Item.TierProgress.SuccessAction.None,
                "Body?"
            ),
            {},
            {}
        )
    }
}
