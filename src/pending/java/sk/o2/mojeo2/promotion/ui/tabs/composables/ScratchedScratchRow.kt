/*
 * Renders an already scratched card. When the reward is still unredeemed it shows a "you won" line
 * with an attention icon, followed by the reward title. Otherwise it shows an "unlucky, try again"
 * pair of texts. A scratcher image that follows the system theme is overlaid at the top end. The
 * card is given the shared card shape and the border value as its elevation.
 */
package sk.o2.mojeo2.promotion.ui.tabs.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.border
import sk.o2.mojeo2.base.theme.medium
import sk.o2.mojeo2.base.theme.texts
import sk.o2.mojeo2.promotion.R
import sk.o2.mojeo2.promotion.ScratchRewardStatus
import sk.o2.mojeo2.promotion.ui.composables.cardShape
import sk.o2.mojeo2.promotion.ui.tabs.ScratchCardItem

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScratchedScratchRow(
    modifier: Modifier,
    off: ScratchCardItem.ScratchedOff,
    onClick: (ScratchCardItem.ScratchedOff) -> Unit,
) {
    Card(
        onClick = { onClick(off) },
        modifier = modifier,
        // The card is disabled, so clicks on it are not delivered.
        enabled = false,
        shape = cardShape,
        elevation = border,
    ) {
        // Picks the dark scratcher image when the system is in dark theme and the default one
        // otherwise, re-evaluated on each composition.
        val webpId = if (isSystemInDarkTheme()) R.drawable.svg_scratcher_off_dark else R.drawable.svg_scratcher_off
        Box(
            modifier = Modifier.padding(start = 15.dp, top = 10.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // The win branch needs a non-null reward whose status is NOT_REDEEMED; a null reward
            // or any other status falls through to the unlucky branch.
            if (off.result.reward?.rewardStatus == ScratchRewardStatus.NOT_REDEEMED) {
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Row {
                        // Color.Unspecified leaves the icon's own colors untinted instead of
                        // applying the content color.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.svg_offer_attention),
                            contentDescription = stringResource(id = R.string.attention),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.size(2.dp))
                        // The win label is drawn in the theme's error color, unlike the unlucky
                        // label, which keeps the default text color.
                        Text(
                            text = stringResource(id = R.string.you_won),
                            style = MaterialTheme.texts.bodyBig.medium,
                            color = MaterialTheme.colors.error
                        )
                    }
                    // Title text comes from the result itself, so it is shown only in the win
                    // branch.
                    Text(
                        text = off.result.getRewardTitle(),
                        style = MaterialTheme.texts.titleMedium
                    )
                }
            } else {
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.unlucky),
                        style = MaterialTheme.texts.bodyBig.medium
                    )
                    Text(text = stringResource(id = R.string.try_again), style = MaterialTheme.texts.titleMedium)
                }
            }
            // Aligned to the box's top end, overriding the TopCenter alignment that the column
            // takes; the null description marks the image as decorative for accessibility.
            Image(modifier = Modifier.align(Alignment.TopEnd), bitmap = ImageBitmap.imageResource(id = webpId), contentDescription = null)
        }
    }
}
