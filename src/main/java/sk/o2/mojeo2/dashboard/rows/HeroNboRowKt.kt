/*
 * Renders the dashboard hero row for a HeroNboItem with Jetpack Compose. HeroNboRow wraps the
 * output in a top-padded Surface and picks GiftRow, ScratchCardRow or UniversalRow by subtype.
 * Rows with a remote image URL go through RemoteBackgroundImage, which crops the image into a
 * fixed-ratio box and lays caller content over its left side. Scratch cards without a URL look up
 * their gradient, drawable, title and subtitle from the background type's ordinal, and the XMAS
 * type gets a layered layout. Gift and Universal rows pass the whole item to their click callback,
 * while scratch cards pass only their PromotionId.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlin.NoWhenBranchMatchedException
import sk.o2.text.LocalizedText
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.theme.GradientAngle
import sk.o2.mojeo2.base.theme.backgroundColor
import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.base.theme.fourStopGradient
import sk.o2.mojeo2.base.theme.gradientOffsetFor
import sk.o2.mojeo2.base.theme.iconColor
import sk.o2.mojeo2.base.theme.standardPadding
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.mojeo2.base.theme.topPadding
import sk.o2.mojeo2.base.theme.twoStopGradient
import sk.o2.mojeo2.base.theme.twoStopGradientAlt
import sk.o2.mojeo2.base.theme.twoStopGradientWarm
import sk.o2.mojeo2.base.theme.defaultGradient
import sk.o2.mojeo2.base.theme.primaryGradient
import sk.o2.mojeo2.base.theme.secondaryGradient
import sk.o2.mojeo2.base.theme.tertiaryGradient
import sk.o2.mojeo2.dashboard.HeroNboItem
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.url.Url

/**
 * Top-level 12 dp rounded-corner shape; nothing below uses it.
 */
val cornerShape = RoundedCornerShape(12.dp)

/**
 * Lays out a fixed-size image on the left and the optional header texts on the right, on a brush
 * chosen by the gift's backgroundType. The whole row reports the gift item on click.
 */
@Composable
private fun GiftRow(gift: HeroNboItem.Gift, onItemClick: (HeroNboItem) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onItemClick(gift) }
            .background(gift.backgroundType.backgroundBrush)
            .withTestTag("heroNboGiftRow"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ContentScale.Fit keeps the whole image inside the 102 by 174 dp box, leaving empty bands
        // when the image's ratio differs.
        AsyncImage(
            model = gift.imageUrl,
            modifier = Modifier
                .width(102.dp)
                .height(174.dp)
                .withTestTag("heroNboGiftAsyncImage"),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .padding(standardPadding)
                .withTestTag("heroNboGiftColumn")
        ) {
            // A null header emits nothing, and no space is reserved for it.
            gift.header?.let {
                HtmlText(
                    modifier = Modifier
                        .wrapContentWidth()
                        .withTestTag("heroNboGiftHeader"),
                    text = it,
                    style = MaterialTheme.typography.body1)
            }
            // The subheader always gets textSpacing above it, even when there is no header, so it
            // then starts slightly lower than the header would.
            gift.subHeader?.let {
                HtmlText(
                    modifier = Modifier
                        .padding(top = textSpacing)
                        .wrapContentWidth()
                        .withTestTag("heroNboGiftSubHeader"),
                    text = it,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}

/**
 * A null item, or any subtype not matched below, leaves only the top-padded Surface with no
 * content.
 */
@Composable
fun HeroNboRow(
    modifier: Modifier,
    item: HeroNboItem?,
    onNboClick: (HeroNboItem) -> Unit,
    onScratchCardClick: (PromotionId) -> Unit
) {
    Surface(
        modifier = modifier
            .padding(top = topPadding)
    ) {
        when (item) {
            is HeroNboItem.Gift -> GiftRow(item, onNboClick)
            is HeroNboItem.ScratchCard -> ScratchCardRow(item, onScratchCardClick)
            is HeroNboItem.Universal -> UniversalRow(item, onNboClick)
            else -> {}
        }
    }
}

/**
 * Box with a width-to-height ratio of 1.94, so a 360 dp wide row is about 185.6 dp tall. The image
 * fills and crops to that box, and content is drawn over it in a column on the left.
 */
@Composable
private fun RemoteBackgroundImage(
    url: Url,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.94f)
            .clickable(onClick = onClick)
            .withTestTag("heroNboRemoteBackgroundImageBox")
    ) {
        // The same painter serves as placeholder, error and fallback, so loading, a failed load
        // and null data all show a flat fill in the theme's iconColor.
        val preprocessedDrawable = ColorPainter(MaterialTheme.colors.iconColor)
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .withTestTag("heroNboRemoteBackgroundImageAsyncImage"),
            placeholder = preprocessedDrawable,
            error = preprocessedDrawable,
            fallback = preprocessedDrawable,
            contentScale = ContentScale.Crop,
            alpha = LocalContentAlpha.current
        )
        // Padding comes before fillMaxWidth, so the 0.6 fraction is taken from the width left
        // after 60 dp of horizontal padding: for 360 dp the text column is 180 dp wide.
        Column(
            modifier = Modifier
                .padding(horizontal = 30.dp, vertical = 8.dp)
                .fillMaxWidth(0.6f)
                .align(Alignment.CenterStart)
                .withTestTag("heroNboRemoteBackgroundImageColumn"),
            content = content
        )
    }
}

/**
 * With a background image URL, the card shows only the title on the remote image. Otherwise the
 * type's ordinal selects a gradient, a drawable and texts, and XMAS gets its own layout.
 */
@Composable
private fun ScratchCardRow(card: HeroNboItem.ScratchCard, onClick: (PromotionId) -> Unit) {

    card.background.imageUrl?.let { imageUrl ->
        RemoteBackgroundImage(imageUrl, onClick = { onClick(card.promotionId) }, content = {
            Text(
                text = stringResource(titleRes(card.background.type)),
                style = MaterialTheme.typography.h6
            )
        })
        // Returning early stops the gradient layout below from also being emitted under the remote
        // image.
        return
    }

    val type = card.background.type
    // Branches follow the declaration order of the enum
    val background = when (type.ordinal) {
        // Any ordinal from 11 up reaches the else branch and throws, and so do the three resource
        // lookups further down, so each new enum constant needs a branch in all four places.
        0 -> primaryGradient()
        // Ordinals 1, 4, 5 and 6 share the tertiary gradient, as do 8, 9 and 10 below. Ordinals 0
        // and 7 both map to the primary gradient.
        1, 4, 5, 6 -> tertiaryGradient()
        2 -> secondaryGradient()
        3 -> defaultGradient()
        7 -> primaryGradient()
        8 -> tertiaryGradient()
        9 -> tertiaryGradient()
        10 -> tertiaryGradient()
        else -> throw NoWhenBranchMatchedException()
    }

    // Title and subtitle are resolved only to resource ids here. The row composables turn them
    // into text through LocalizedText.
    val title = titleRes(type)
    val subtitle = subtitleRes(type)

    // XMAS is matched by identity, not by ordinal. Both layouts receive the same six arguments.
    if (type == HeroNboItem.ScratchCard.Background.Type.XMAS) {
        ScratchCardXmasRow(card.promotionId, background, backgroundImageRes(type), title, subtitle, onClick)
    } else {
        ScratchCardDefaultRow(card.promotionId, background, backgroundImageRes(type), title, subtitle, onClick)
    }
}

/**
 * Title and subtitle on the left, image on the right.
 */
@Composable
internal fun ScratchCardDefaultRow(
    id: PromotionId,
    gradient: LinearGradient,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    onClick: (PromotionId) -> Unit
) {
    // Fixed 180 dp height. Padding is applied inside the background, so the gradient reaches every
    // edge while the content is inset 32 dp horizontally and 24 dp vertically, and clicks land
    // anywhere in the area, padding included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .clickable { onClick(id) }
            .background(gradient)
            .padding(horizontal = 32.dp, vertical = 24.dp)
            .withTestTag("heroNboScratchCardDefaultRow"),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Weights 0.6 and 0.4 split the width left after padding. A 360 dp row leaves 296 dp,
        // which gives 177.6 dp for the texts and 118.4 dp for the image.
        Column(
            modifier = Modifier
                .weight(0.6f)
        ) {
            LocalizedText(
                titleRes,
                modifier = Modifier
                    .wrapContentWidth()
                    .withTestTag("heroNboScratchCardDefaultTitle"),
                style = MaterialTheme.typography.h6
            )
            LocalizedText(
                subtitleRes,
                modifier = Modifier
                    .padding(top = textSpacing)
                    .wrapContentWidth()
                    .withTestTag("heroNboScratchCardDefaultSubTitle"),
                style = MaterialTheme.typography.body2
            )
        }
        Image(
            modifier = Modifier
                .weight(0.4f)
                .withTestTag("heroNboScratchCardDefaultImage"),
            painter = painterResource(id = imageRes),
            contentDescription = null
        )
    }
}

/**
 * Christmas variant: decorative images behind the texts, with the scratch card image on the right.
 */
@Composable
internal fun ScratchCardXmasRow(
    id: PromotionId,
    gradient: LinearGradient,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    onClick: (PromotionId) -> Unit
) {
    // Box draws its children in order, so the first image is the back layer, the two corner
    // decorations come next, and the text row is on top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .clickable { onClick(id) }
            .background(gradient)
            .withTestTag("heroNboScratchCardXmasBox")
    ) {
        // With no alignment, this image sits at the top-start corner at its own size.
        Image(
            painter = painterResource(id = 2131165784),
            contentDescription = null
        )
        // Shifted 8 dp up and left from the top-start corner. Box does not clip here, so part of
        // the image can extend past the card's edge.
        Image(
            modifier = Modifier.align(Alignment.TopStart).offset(x = (-8).dp, y = (-8).dp),
            painter = painterResource(id = 2131165786),
            contentDescription = null
        )
        // Shifted 8 dp right and 16 dp down from the bottom-end corner, so it can also extend
        // beyond the card.
        Image(
            modifier = Modifier.align(Alignment.BottomEnd).offset(x = (8).dp, y = (16).dp),
            painter = painterResource(id = 2131165785),
            contentDescription = null
        )

        // Has no alignment of its own, so the row sits at the Box's default top-start position.
        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .withTestTag("heroNboScratchCardXmasRow"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // As the only weighted child, the column takes all the width left after the 130 dp
            // image. A 360 dp card leaves 360 − 64 − 130 = 166 dp, whatever the weight value is.
            Column(
                modifier = Modifier
                    .weight(0.9f)
                    .withTestTag("heroNboScratchCardXmasColumn")
            ) {
                LocalizedText(
                    titleRes,
                    modifier = Modifier
                        .wrapContentWidth()
                        .withTestTag("heroNboScratchCardXmasTitle"),
                    style = MaterialTheme.typography.h6
                )
                LocalizedText(
                    subtitleRes,
                    modifier = Modifier
                        .padding(top = textSpacing)
                        .wrapContentWidth()
                        .withTestTag("heroNboScratchCardXmasSubTitle"),
                    style = MaterialTheme.typography.body2
                )
            }
            Image(
                modifier = Modifier
                    .width(130.dp)
                    .withTestTag("heroNboScratchCardXmasImage"),
                contentScale = ContentScale.Crop,
                painter = painterResource(id = imageRes),
                contentDescription = null
            )
        }
    }
}

/**
 * Ordinals 0 and 7 share one drawable, and each other listed ordinal has its own.
 */
@DrawableRes
private fun backgroundImageRes(type: HeroNboItem.ScratchCard.Background.Type): Int = when (type.ordinal) {
    0, 7 -> 2131165610
    1 -> 2131165619
    2 -> 2131165629
    3 -> 2131165680
    4 -> 2131165635
    5 -> 2131165622
    6 -> 2131165632
    8 -> 2131165616
    9 -> 2131165613
    10 -> 2131165625
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Matched by ordinal with titleRes below. Each ordinal from 0 to 10 has its own id.
 */
@StringRes
private fun subtitleRes(type: HeroNboItem.ScratchCard.Background.Type): Int = when (type.ordinal) {
    0 -> 2131886826
    1 -> 2131886829
    2 -> 2131886832
    3 -> 2131886861
    4 -> 2131886856
    5 -> 2131886773
    6 -> 2131886836
    7 -> 2131886746
    8 -> 2131886748
    9 -> 2131886740
    10 -> 2131886793
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Also used by the remote-image path in ScratchCardRow, which shows the title without the
 * subtitle.
 */
@StringRes
private fun titleRes(type: HeroNboItem.ScratchCard.Background.Type): Int = when (type.ordinal) {
    0 -> 2131886828
    1 -> 2131886831
    2 -> 2131886834
    3 -> 2131886862
    4 -> 2131886857
    5 -> 2131886774
    6 -> 2131886837
    7 -> 2131886747
    8 -> 2131886749
    9 -> 2131886741
    10 -> 2131886794
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Two background variants. The remote image shows only the header, while ByType shows the header,
 * subheader, badge and an optional fixed hero image.
 */
@Composable
private fun UniversalRow(universal: HeroNboItem.Universal, onClick: (HeroNboItem) -> Unit) {

    when (val background = universal.background) {
        is HeroNboItem.Universal.Background.RemoteImage -> {
            // The subHeader and badge are not shown in this variant.
            RemoteBackgroundImage(background.url, onClick = { onClick(universal) }, content = {
                universal.header?.let {
                    HtmlText(
                        text = it,
                        style = MaterialTheme.typography.body1
                    )
                }
            })
        }

        is HeroNboItem.Universal.Background.ByType -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(universal) }
                    .background(background.type.backgroundBrush)
                    .padding(horizontal = 30.dp, vertical = textSpacing)
                    .withTestTag("heroNboUniversalRow"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the text column all the width left after the optional hero
                // image.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = bottomPadding)
                        .withTestTag("heroNboUniversalColumn")
                ) {
                    universal.header?.let {
                        HtmlText(
                            text = it,
                            style = MaterialTheme.typography.body1
                        )
                    }
                    universal.subHeader?.let {
                        // The spacer is added only together with the subheader, so a missing
                        // subheader leaves no gap.
                        Spacer(Modifier.height(textSpacing))
                        HtmlText(
                            text = it,
                            style = MaterialTheme.typography.subtitle1
                        )
                    }
                    universal.badge?.let {
                        // The badge gets a larger gap, standardPadding, and the gap appears only
                        // when a badge exists.
                        Spacer(Modifier.height(standardPadding))
                        badge(text = it)
                    }
                }
                // When showHeroImage is true, a fixed drawable is drawn at its own size on the
                // right end of the row.
                if (background.showHeroImage) {
                    Image(
                        painter = painterResource(id = 2131165541),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
