/*
 * Draws a dot indicator for a pager as a single Canvas. Its width comes from the page count, and
 * the drawing itself is delegated to PagerIndicatorDrawer along with the pager state and both
 * colors. An accessibility description gives the current position out of the total.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import sk.o2.compose.composables.resolveTextWithTwoArgs
import sk.o2.mojeo2.base.theme.mutedGray

/**
 * Horizontal carousel indicator.
 * Nothing is drawn when there is at most one page.
 */
@Composable
fun HorizontalPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    activeColor: Color = MaterialTheme.colors.surface,
    inactiveColor: Color = mutedGray,
) {
    val pages = pagerState.pageCount
    if (pages <= 1) return

    // The width is recomputed only when the page count changes. For example, 4 pages give 24 + 3 ×
    // (8 + 4) = 60dp.
    val width = remember(pages) {
        val otherPages = pages - 1
        activeDotExtraWidth + otherPages * (dotWidth + dotSpacing)
    }

    // currentPage is zero-based, so 1 is added; index 0 of 5 pages yields the arguments "1" and
    // "5".
    val description = resolveTextWithTwoArgs(
        2131887722,
        (pagerState.currentPage + 1).toString(),
        pages.toString(),
    )

    // The colors are passed to the drawer as the Long form of their packed value.
    Canvas(
        modifier = modifier
            .width(width)
            .height(dotHeight)
            .semantics(mergeDescendants = false) {
                contentDescription = description
            },
        onDraw = PagerIndicatorDrawer(pagerState, pages, activeColor.value.toLong(), inactiveColor.value.toLong()),
    )
}

private val dotHeight = 6.dp
/**
 * dotHeight is private, but these three are internal, so other code in the module can reuse the
 * same geometry.
 */
internal val dotWidth = 8.dp
internal val activeDotExtraWidth = 24.dp
internal val dotSpacing = 4.dp
