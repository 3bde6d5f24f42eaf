/*
 * Renders the dashboard's horizontal strip of offer cards. NboListRow places the list's items in a
 * LazyRow of fixed 112×120 dp transparent cards keyed by item id. Each card hands its item to
 * NboItemContent, which turns the variant into a brush, an optional icon, an optional text and a
 * click lambda. NboRowContent then draws those in one clickable column. Universal and gift items
 * report taps through onNboClick, and scratch cards report them through onScratchCardClick. The
 * background brushes of universal and gift items come from the backgroundBrush extension, which
 * maps each background type to a gradient or a solid color.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.theme.brandBlue
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.onBackgroundColor
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.twoStopGradientWarm
import sk.o2.mojeo2.dashboard.NboItemItem
import sk.o2.mojeo2.dashboard.NboListItem
import sk.o2.text.Texts
import sk.o2.mojeo2.base.theme.GradientAngle
import sk.o2.mojeo2.base.theme.gradientOffsetFor
import sk.o2.mojeo2.base.theme.twoStopGradientAlt
import sk.o2.mojeo2.base.theme.twoStopGradient
import sk.o2.mojeo2.base.theme.fourStopGradient
import sk.o2.mojeo2.base.theme.softPink
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.url.Url

/**
 * Draws one card: an icon at the top and text at the bottom, pushed apart by SpaceBetween across
 * the full card, with the brush as the fill.
 */
@Composable
private fun NboRowContent(
    mainBrush: Brush,
    iconRes: Int?,
    iconUrl: Url?,
    text: String?,
    onClick: () -> Unit,
) {
    // Clickable and background come before padding, so both the tap area and the brush cover the
    // whole card while the content is inset by contentPadding.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxSize()
            .background(mainBrush)
            .padding(contentPadding)
            .withTestTag("internalNboContentColumn"),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // A drawable resource wins over a URL if both are given; no caller here passes both. With
        // neither, a weighted spacer fills the top so the text sits at the bottom.
        when {
            iconRes != null -> Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.withTestTag("internalNboContentImage"),
            )

            // URL icons are forced to 24.dp, while drawable icons keep their own size.
            iconUrl != null -> IconAsyncImage(
                modifier = Modifier
                    .size(24.dp)
                    .withTestTag("internalNboContentIconAsyncImage"),
                model = iconUrl,
            )

            else -> Spacer(
                modifier = Modifier.weight(1f)
                    .withTestTag("internalNboContentSpacer")
            )
        }

        // With null text only the icon remains, and SpaceBetween keeps it at the top.
        if (text != null) {
            // The text is rendered as HTML and capped at four lines.
            HtmlText(
                modifier = Modifier.withTestTag("internalNboContentHtmlText"),
                text = text,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
                maxLines = 4,
            )
        }
    }
}

/**
 * Chooses brush, icon, text and click target per variant; only the scratch-card branches ignore
 * the item's own text and background.
 */
@Composable
private fun NboItemContent(
    item: NboItemItem,
    onNboClick: (NboItemItem) -> Unit,
    onScratchCardClick: (NboItemItem) -> Unit,
) {
    when (item) {
        is NboItemItem.Universal -> {
            val mainBrush = item.backgroundType.backgroundBrush
            // Keying remember on the callback and the item returns the same lambda across
            // recompositions while both stay equal, so the clickable is not handed a new lambda
            // each time.
            val onClick = remember(onNboClick, item) {
                {
                    onNboClick(item)
                }
            }

            // Universal items have no drawable, so their icon comes only from item.url and is
            // absent when that is null.
            NboRowContent(mainBrush, null, item.url, item.text, onClick)
        }

        is NboItemItem.GiftOffering -> {
            val mainBrush = item.backgroundType.backgroundBrush
            val onClick = remember(onNboClick, item) {
                {
                    onNboClick(item)
                }
            }
            // Gift offerings always show the gift drawable and never take an icon URL.
            val iconRes = R.drawable.ic_gift_48_2
            NboRowContent(mainBrush, iconRes, null, item.text, onClick)
        }

        // Branches follow the declaration order of the render type constants
        is NboItemItem.ScratchCard -> when (item.renderType.ordinal) {
            // The first render type uses the warm gradient and the lottery tickets icon.
            0 -> {
                val mainBrush = twoStopGradientWarm
                val iconRes = R.drawable.ic_lottery_tickets
                // Scratch-card text comes from Texts by a fixed id, not from the item.
                val text = Texts.getString(2131886827)
                val onClick = remember(onScratchCardClick, item) {
                    {
                        onScratchCardClick(item)
                    }
                }
                NboRowContent(mainBrush, iconRes, null, text, onClick)
            }

            // The second render type has no icon, so the spacer pushes its text to the bottom of
            // the blue card.
            1 -> {
                val mainBrush = SolidColor(brandBlue)
                val text = Texts.getString(2131886830)
                val onClick = remember(onScratchCardClick, item) {
                    {
                        onScratchCardClick(item)
                    }
                }
                NboRowContent(mainBrush, null, null, text, onClick)
            }

            // The third render type adds the small gift icon on the same blue fill; any render
            // type past these three throws.
            2 -> {
                val mainBrush = SolidColor(brandBlue)
                val iconRes = R.drawable.ic_ba_icons_gift_16
                val text = Texts.getString(2131886833)
                val onClick = remember(onScratchCardClick, item) {
                    {
                        onScratchCardClick(item)
                    }
                }
                NboRowContent(mainBrush, iconRes, null, text, onClick)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * The public entry point for the strip; both callbacks are passed untouched down to each card.
 */
@Composable
fun NboListRow(
    modifier: Modifier,
    item: NboListItem,
    onNboClick: (NboItemItem) -> Unit,
    onScratchCardClick: (NboItemItem) -> Unit,
) {
    // When the hero row is visible, the strip loses its top spacing and sits directly under the
    // hero row.
    Surface(
        modifier = modifier
            .padding(top = if (item.isHeroVisible) 0.dp else sectionSpacing)
            .withTestTag("NboListSurface"),
    ) {
        val items = item.items

        // No arrangement or content padding is given, so the cards sit next to each other with no
        // gap.
        LazyRow {
            // Keying by id.value ties each card's state and animateItem placement to its offer
            // across reorders; LazyRow requires these keys to be unique, so two items with the
            // same id would fail.
            items(
                items = items,
                key = { nboItem -> nboItem.id.value },
            ) { nboItem ->
                Card(
                    modifier = Modifier
                        .animateItem()
                        .width(112.dp)
                        .height(120.dp)
                        .withTestTag("NboListCard"),
                    backgroundColor = Color.Transparent,
                    contentColor = MaterialTheme.colors.onBackgroundColor,
                    elevation = 0.dp,
                ) {
                    // The card's transparent background lets the brush drawn inside act as its
                    // fill, clipped to the card's shape.
                    NboItemContent(nboItem, onNboClick, onScratchCardClick)
                }
            }
        }
    }
}

/**
 * Shared with the hero row (HeroNboRowKt.kt). This matches by ordinal over fourteen
 * constants (0 to 13), so it depends on the declaration order of Nbo.BackgroundType. Any ordinal
 * above 13 throws.
 */
val Nbo.BackgroundType.backgroundBrush: Brush
    get() = when (ordinal) {
        // A four-stop gradient along the 45° offsets, with its stops at 0, 0.609, 0.839 and 1 of
        // the line from start to end.
        0 -> {
            val offset = gradientOffsetFor(GradientAngle.CW45)
            Brush.linearGradient(
                0f to Color(0xFF8E6A2C),
                0.609f to Color(0xFFD5B258),
                0.839f to Color(0xFFC7A14B),
                1f to Color(0xFFAC8132),
                start = offset.start,
                end = offset.end
            )
        }
        // A two-color gradient along the same 45° offsets as ordinal 0.
        1 -> {
            val offset = gradientOffsetFor(GradientAngle.CW45)
            Brush.linearGradient(
                listOf(Color(0xFF000000), Color(0xFF0019A5)),
                start = offset.start,
                end = offset.end
            )
        }
        // Ordinals 2 and 4 both produce the same solid soft pink.
        2 -> SolidColor(softPink)
        3 -> twoStopGradientAlt
        4 -> SolidColor(softPink)
        5 -> twoStopGradient
        6 -> {
            // This is the only branch that uses the 90° offsets.
            val offset = gradientOffsetFor(GradientAngle.CW90)
            Brush.linearGradient(
                listOf(Color(0xFF0019A5), Color(0xFFB8E2F4)),
                start = offset.start,
                end = offset.end
            )
        }
        // Ordinals 7, 8, 9, 11, 12 and 13 all map to fourStopGradient, so six of the fourteen
        // constants look alike.
        7, 8, 9 -> fourStopGradient
        // Ordinal 10 reuses the warm gradient that the first scratch-card render type also uses.
        10 -> twoStopGradientWarm
        11 -> fourStopGradient
        12 -> fourStopGradient
        13 -> fourStopGradient
        else -> throw NoWhenBranchMatchedException()
    }
