package sk.o2.mojeo2.multisim.order.categoryselection.composables

import sk.o2.mojeo2.multisim.order.categoryselection.CategoryPageData
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.DefaultPadding

private val ImageCarouselSmallHeight = 134.dp
private val ImageCarouselHeight = 220.dp
private val ImageCarouselDivisor = 2f
private val ImageCarouselScale = 1f
private val ImageCarouselOffset = 24.dp
internal val ImageCarouselLargeHeight = ImageCarouselHeight

/** The current carousel item spans the full carousel height; its neighbours shrink from it. */
internal val itemSize = ImageCarouselLargeHeight

/** Gap between carousel items. */
internal val pageSpacing = ImageCarouselOffset

/** The image's size inside the item's circle. */
internal val pageInset = ImageCarouselSmallHeight

/** Thickness in dp of the item's edge, at the current page and one page away. */
internal const val shadowMinSize = 2f
internal const val shadowMaxSize = 6f
internal val ImageCarouselTopPadding = 56.dp
internal val ImageCarouselBottomPadding = DefaultPadding
/**
 * 220 dp * 0.7 = 154 dp.
 */
internal val ImageCarouselSmallWidth = ImageCarouselLargeHeight * 0.7f
/**
 * 154 / 2 + (220 / 2 + 24) = 77 + 134 = 211 dp from the centre.
 */
internal val ImageCarouselLabelOffsetX =
    ImageCarouselSmallWidth / ImageCarouselDivisor + (ImageCarouselLargeHeight / ImageCarouselDivisor + ImageCarouselOffset)
/**
 * 56 + (220 - 154) / 2 = 56 + 33 = 89 dp from the top.
 */
internal val ImageCarouselLabelOffsetY =
    ImageCarouselTopPadding + (ImageCarouselLargeHeight - ImageCarouselSmallWidth) / ImageCarouselDivisor

@Composable
internal fun ImageCarouselPager(
    modifier: Modifier = Modifier,
    pages: List<CategoryPageData>,
    pagerState: PagerState,
) {
    val density = LocalDensity.current
    // Recomputed only when the density changes.
    val scrollMaxValue = remember(density) { with(density) { ImageCarouselHeight.toPx() } }

    BoxWithConstraints(
        modifier = modifier,
    ) {
        PagerBoxContent(
            pagerState,
            scrollMaxValue,
            pages,
        )(this)
    }
}
