/*
 * Renders a card for a scratch card that has not been scratched yet, choosing one of three layouts
 * from the ordinal of the item's background type. renderUnscratchedScratchCard wraps the content
 * in a white Card and sends ordinal 3 to the image-backed layout, ordinal 7 to the xmas layout,
 * and every other ordinal to the icon row. Each layout shows a title and subtitle whose resource
 * ids come from getTitleResId and getSubtitleResId and are resolved through Texts.getString.
 * Tapping anywhere on a layout passes the same item back through its callback. The mapping
 * functions throw NoWhenBranchMatchedException for any ordinal outside 0 to 10.
 */
package sk.o2.mojeo2.promotion.ui.tabs.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.applyDisabledAlpha
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.fourStopGradient
import sk.o2.mojeo2.base.theme.iconColor
import sk.o2.mojeo2.base.theme.onBackgroundColor
import sk.o2.mojeo2.base.theme.subtitleSpacing
import sk.o2.mojeo2.base.theme.titleSpacing
import sk.o2.mojeo2.base.theme.twoStopGradient
import sk.o2.mojeo2.base.theme.twoStopGradientAlt
import sk.o2.mojeo2.base.theme.twoStopGradientWarm
import sk.o2.mojeo2.promotion.R
import sk.o2.mojeo2.promotion.ui.composables.cardShape
import sk.o2.mojeo2.promotion.ui.composables.contentPadding
import sk.o2.mojeo2.promotion.ui.tabs.ScratchCardItem
import sk.o2.text.Texts

/**
 * Layout for ordinal 3: a background image from item.info.backgroundImage is loaded asynchronously
 * with Coil, and the text sits over the lower part of that image.
 */
@Composable
fun renderUnscratchedRemoteScratchCard(
    item: ScratchCardItem.Unscratched,
    onItemSelected: (ScratchCardItem.Unscratched) -> Unit
) {
    // The aspect ratio makes the height equal to the width divided by 1.41, so a 360dp-wide card
    // is about 255dp tall. The click area covers the whole box, including the image.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .aspectRatio(1.41f)
            .clickable { onItemSelected(item) }
            .withTestTag("unscratchedRemoteScratchCardBox"),
    ) {
        // One flat icon-colour painter serves as the placeholder while loading, the image after a
        // failed load, and the fallback when the model is null, so the box always has a
        // background.
        val placeholder = ColorPainter(MaterialTheme.colors.iconColor)

        // Crop scales the image to cover the box while keeping its proportions and cuts off what
        // overflows. Its alpha follows LocalContentAlpha, so the image dims together with the
        // content.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = item.info.backgroundImage,
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            alpha = LocalContentAlpha.current,
        )
        // The padding is applied before fillMaxHeight, so the column takes 55% of the height left
        // after the 8dp vertical padding. Bottom alignment keeps it over the lower half of the
        // image.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 24.dp, vertical = 8.dp)
                .fillMaxHeight(0.55f)
                .align(Alignment.BottomCenter)
                .withTestTag("unscratchedRemoteScratchCardColumn"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text area has a bounded height, so the title is capped at two lines and the
            // subtitle at one, and both end with an ellipsis when they overflow.
            Text(
                modifier = Modifier.withTestTag("unscratchedRemoteScratchCardTitle"),
                text = Texts.getString(item.info.type.getTitleResId()),
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The subtitle colour comes from the current content colour through
            // applyDisabledAlpha, which keeps it visually weaker than the title.
            Text(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .withTestTag("unscratchedRemoteScratchCardSubtitle"),
                text = Texts.getString(item.info.type.getSubtitleResId()),
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center,
                color = LocalContentColor.current.applyDisabledAlpha(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * This is the entry point for an unscratched item. The caller's modifier goes only on the Card,
 * and contentColor sets the LocalContentColor that each subtitle dims.
 */
@Composable
fun renderUnscratchedScratchCard(
    modifier: Modifier = Modifier,
    item: ScratchCardItem.Unscratched,
    onClick: (ScratchCardItem.Unscratched) -> Unit
) {
    Card(
        modifier,
        shape = cardShape,
        elevation = cardElevation,
        backgroundColor = Color.White,
        contentColor = MaterialTheme.colors.onBackgroundColor
    ) {
        // Branches follow the declaration order of BackgroundInfo.Type.
        when (item.info.type.ordinal) {
            // Ordinal 3 does not use a gradient here, because this layout fills the card with the
            // remote image.
            3 -> renderUnscratchedRemoteScratchCard(item, onClick)
            // Ordinal 7 ends here, so the ordinal-7 branch in the row layout's icon mapping is not
            // reached through this function.
            7 -> renderUnscratchedXmasScratchCard(item, onClick)
            else -> renderUnscratchedScratchCardRow(item, onClick)
        }
    }
}

/**
 * Xmas layout: the Box children are drawn in order, so the background art comes first, then the
 * two snow images, then the text column on top.
 */
@Composable
fun renderUnscratchedXmasScratchCard(
    item: ScratchCardItem.Unscratched,
    onItemSelected: (ScratchCardItem.Unscratched) -> Unit
) {
    // The box sizes itself to its children. The width-filling column makes it full width, and the
    // height is the larger of 260dp and the column's content.
    Box(
        modifier = Modifier
            .clickable { onItemSelected(item) }
            .background(getBackgroundGradient(item.info.type))
            .withTestTag("unscratchedXmasScratchCardBox"),
    ) {
        // This 260dp square is drawn first at the default top-start position, so the rest of the
        // content covers it.
        Image(
            modifier = Modifier
                .size(260.dp)
                .withTestTag("unscratchedXmasScratchCardBackgroundImage"),
            painter = painterResource(id = R.drawable.ic_xmas_gradient),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // The negative offset moves the image 8dp up and 8dp left past the corner without changing
        // the layout size. The Card's shape clips whatever hangs over the edge.
        Image(
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(-8.dp, -8.dp)
                .withTestTag("unscratchedXmasScratchCardTopSnowImage"),
            painter = painterResource(id = R.drawable.ic_xmas_snow_top),
            contentDescription = null,
        )
        // The positive offset pushes this image 8dp right and 16dp down past the bottom-end
        // corner, so part of it is clipped in the same way.
        Image(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(8.dp, 16.dp)
                .withTestTag("unscratchedXmasScratchCardBottomSnowImage"),
            painter = painterResource(id = R.drawable.ic_xmas_snow_bottom),
            contentDescription = null,
        )
        // With zero top padding the gift icon starts at the top edge, and the 36dp bottom padding
        // leaves room above the bottom snow image.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = 24.dp, end = 24.dp, top = 0.dp, bottom = 36.dp
                )
                .withTestTag("unscratchedXmasScratchCardColumn"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 80dp plus 36dp gives 116dp, larger than the 80dp icon in the row layout.
            Image(
                modifier = Modifier
                    .size(80.dp + 36.dp)
                    .withTestTag("unscratchedXmasScratchCardIcon"),
                painter = painterResource(id = R.drawable.ic_xmas_gift),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
            Text(
                modifier = Modifier
                    .padding(top = titleSpacing)
                    .withTestTag("unscratchedXmasScratchCardTitle"),
                text = Texts.getString(item.info.type.getTitleResId()),
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier
                    .padding(top = subtitleSpacing)
                    .withTestTag("unscratchedXmasScratchCardSubtitle"),
                text = Texts.getString(item.info.type.getSubtitleResId()),
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center,
                color = LocalContentColor.current.applyDisabledAlpha(),
            )
        }
    }
}

/**
 * Default layout for every ordinal that is neither 3 nor 7: a gradient box holding an icon, a
 * title and a subtitle.
 */
@Composable
fun renderUnscratchedScratchCardRow(it: ScratchCardItem.Unscratched, onItemSelected: (ScratchCardItem.Unscratched) -> Unit) {
    // The background comes before clickable in the modifier chain, so the click indication is
    // drawn over the gradient.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(getBackgroundGradient(it.info.type))
            .clickable { onItemSelected(it) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(contentPadding)
                .withTestTag("unscratchedScratchCardRowColumn"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Branches follow the declaration order of BackgroundInfo.Type.
            val iconResId = when (it.info.type.ordinal) {
                // Each ordinal maps to a drawable resource id passed to painterResource. Ordinals
                // 0 and 7 share an icon, matching the gradient they share.
                0, 7 -> 2131165610
                1 -> 2131165621
                2 -> 2131165629
                3 -> 0
                4 -> 2131165637
                5 -> 2131165624
                6 -> 2131165634
                8 -> 2131165618
                9 -> 2131165615
                10 -> 2131165627
                else -> throw NoWhenBranchMatchedException()
            }
            // Fit scales the drawable to lie wholly inside the 80dp square without cropping.
            Image(
                modifier = Modifier
                    .size(80.dp)
                    .withTestTag("unscratchedScratchCardRowIcon"),
                painter = painterResource(id = iconResId),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
            Text(
                modifier = Modifier
                    .padding(top = titleSpacing)
                    .withTestTag("unscratchedScratchCardRowTitle"),
                text = Texts.getString(it.info.type.getTitleResId()),
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier
                    .padding(top = subtitleSpacing)
                    .withTestTag("unscratchedScratchCardRowSubtitle"),
                text = Texts.getString(it.info.type.getSubtitleResId()),
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center,
                color = LocalContentColor.current.applyDisabledAlpha(),
            )
        }
    }
}

// Branches follow the declaration order of BackgroundInfo.Type.
fun getBackgroundGradient(type: ScratchCardItem.Unscratched.BackgroundInfo.Type): LinearGradient = when (type.ordinal) {
    // Ordinals 0 and 7 share the warm two-stop gradient, matching their shared icon in the row
    // layout.
    0,
    7 -> twoStopGradientWarm()
    // Seven ordinals share the four-stop gradient, so only the icon and the text set these cards
    // apart.
    1,
    4,
    5,
    6,
    8,
    9,
    10 -> fourStopGradient()
    // Ordinal 2 is the only ordinal that gets the alternate two-stop gradient.
    2 -> twoStopGradientAlt()
    // The image-backed layout never calls this for ordinal 3, but the mapping still returns a
    // gradient for it, so the function stays total over 0 to 10.
    3 -> twoStopGradient()
    else -> throw NoWhenBranchMatchedException()
}

// Branches follow the declaration order of BackgroundInfo.Type.
fun ScratchCardItem.Unscratched.BackgroundInfo.Type.getSubtitleResId(): Int = when (ordinal) {
    // Each branch returns a string resource id that Texts.getString resolves.
    0 -> 2131888688
    1 -> 2131888694
    // Ordinals 2, 8, 9 and 10 share one subtitle, while each of them keeps its own title.
    2, 8, 9, 10 -> 2131888706
    3 -> 2131888713
    4 -> 2131888711
    5 -> 2131888696
    6 -> 2131888708
    7 -> 2131888691
    else -> throw NoWhenBranchMatchedException()
}

// Branches follow the declaration order of BackgroundInfo.Type.
fun ScratchCardItem.Unscratched.BackgroundInfo.Type.getTitleResId(): Int = when (ordinal) {
    // Every ordinal from 0 to 10 has its own title id, unlike the subtitles, where four ordinals
    // share one id.
    0 -> 2131888689
    1 -> 2131888695
    2 -> 2131888707
    3 -> 2131888714
    4 -> 2131888712
    5 -> 2131888697
    6 -> 2131888709
    7 -> 2131888692
    8 -> 2131888693
    9 -> 2131888690
    10 -> 2131888701
    else -> throw NoWhenBranchMatchedException()
}
