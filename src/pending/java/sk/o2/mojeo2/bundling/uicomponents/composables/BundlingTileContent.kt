/*
 * Composables that lay out the content of bundling tiles, each reading its strings through
 * Texts.getText and its colors and text styles from the theme while composing. TileContainer is
 * the frame: a background image, a medium spacer, then TileIcon, followed by whatever content the
 * caller passes. TierTileContent and TileWithAction fill that frame with TierTiles and
 * TileActionContent. PriceTile and RestrictedContent build their own layouts. CashbackReminder and
 * TitleMessage both go through IconWithTitleAndMessage and differ only in image and text source.
 * No state is held or shared between these functions.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.Price
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.uicomponents.R
import sk.o2.text.Texts

/**
 * Every tile layout here reuses this icon; a null content description keeps it out of
 * accessibility announcements, so any meaning must come from nearby text.
 */
@Composable
internal fun TileIcon(modifier: Modifier = Modifier) {
    Icon(
        painterResource(R.drawable.ic_bundle_tile_default),
        contentDescription = null,
        modifier = modifier,
        tint = MaterialTheme.colors.h()
    )
}

@Composable
internal fun PriceTile(
    modifier: Modifier = Modifier,
    price: Price,
) {
    // Only the vertical padding is fixed at 32.dp; the horizontal padding comes from the shared
    // theme value.
    Column(
        modifier.padding(horizontal = horizontalPadding, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TileIcon()

        Spacer(Modifier.height(spacingMedium))

        HtmlText(
            text = Texts.getText(R.string.bundling_tiles_price_promo_invitation_title),
            style = MaterialTheme.typography.i,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(spacingSmall))

        // The image is composed first, so the centered price text is drawn on top of it.
        Box(contentAlignment = Alignment.Center) {
            Image(painterResource(R.drawable.ic_price_tile_bg), null)
            // The spoken label is the same price.toString() string that is displayed, so what is
            // read aloud matches what is shown.
            Text(
                modifier = Modifier.semantics { contentDescription = price.toString() },
                text = price.toString(),
                color = MaterialTheme.colors.e(),
                style = MaterialTheme.typography.c,
            )
        }

        Spacer(Modifier.height(spacingSmall))

        Text(
            text = Texts.getText(R.string.bundling_tiles_price_promo_invitation_subtitle),
            color = placeholderColor(),
            style = MaterialTheme.typography.k,
        )
    }
}

@Composable
internal fun CashbackReminder(modifier: Modifier = Modifier) {
    // Only the modifier can vary; the image and both texts are fixed cashback resources.
    IconWithTitleAndMessage(
        R.drawable.ic_bundle_cashback_reminder,
        modifier,
        title = Texts.getText(R.string.bundling_cashback_reminder_tile_title),
        message = Texts.getText(R.string.bundling_cashback_reminder_tile_description)
    )
}

@Composable
internal fun TitleMessage(
    modifier: Modifier = Modifier,
    title: String,
    message: String
) {
    // Same layout as CashbackReminder, but with the promo image and caller-supplied title and
    // message.
    IconWithTitleAndMessage(R.drawable.ic_bundle_promo, modifier, title = title, message = message)
}

@Composable
internal fun RestrictedContent(modifier: Modifier = Modifier) {
    // Image and column are both centered in the Box, so the icon and title overlay the middle of
    // the image.
    Box(modifier, contentAlignment = Alignment.Center) {
        Image(
            painterResource(R.drawable.ic_bundling_restricted_content),
            contentDescription = null,
            contentScale = ContentScale.a
        )

        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            TileIcon()

            Spacer(Modifier.height(spacingLarge))

            HtmlText(
                text = Texts.getText(R.string.bundling_error_state_title),
                modifier = Modifier.fillMaxWidth(0.6f),
                style = MaterialTheme.typography.e.copy(fontWeight = FontWeight.E),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
internal fun TileContainer(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's content is always placed last, below the background image and the icon.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(R.drawable.ic_bundle_tile_bg),
            contentDescription = null,
            contentScale = ContentScale.a
        )

        Spacer(Modifier.height(spacingMedium))

        // The offset moves only where the icon is drawn, lifting it by spacingMedium and visually
        // cancelling the spacer above it; layout still reserves the unshifted position, so content
        // below does not move up.
        TileIcon(Modifier.offset(y = -spacingMedium))

        content()

    }
}

@Composable
fun TierTileContent(
    modifier: Modifier = Modifier,
    nodes: List<NodeParams>,
    headerId: Bundling.TierId?,
    onNodeClick: (NodeId) -> Unit,
    onAboutCashbackClick: () -> Unit,
) {
    TileContainer(modifier) {
        // All arguments, including a null headerId, are forwarded unchanged to TierTiles.
        TierTiles(nodes, headerId, onNodeClick, onAboutCashbackClick)
    }
}

@Composable
internal fun IconWithTitleAndMessage(
    imageRes: Int,
    modifier: Modifier,
    title: String,
    message: String
) {
    // The order is fixed: spacer, image, spacer, icon, 32.dp gap, title, textSpacing, message, and
    // a closing 32.dp gap.
    Column(
        modifier.padding(horizontal = horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(spacingMedium))
        Image(
            painterResource(imageRes),
            null
        )

        Spacer(Modifier.height(spacingMedium))

        TileIcon()

        Spacer(Modifier.height(32.dp))

        Text(text = title, style = MaterialTheme.typography.d, textAlign = TextAlign.Center)

        Spacer(Modifier.height(textSpacing))

        // The message is rendered as HTML so markup in the string is shown, and its color is
        // derived from the current content color through resolveContentColor.
        HtmlText(
            text = message,
            style = MaterialTheme.typography.i,
            textColor = (LocalContentColor.current.resolveContentColor()),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(32.dp))
    }
}

@Composable
internal fun TileWithAction(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    action: (@Composable () -> Unit)? = null,
) {
    TileContainer(modifier) {
        // A null action is passed through as is, so TileActionContent receives the same value the
        // caller supplied.
        TileActionContent(title, message, action)
    }
}
