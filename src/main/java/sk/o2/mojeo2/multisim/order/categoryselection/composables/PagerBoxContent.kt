/*
 * Lays out a horizontal pager of category images inside BoxWithConstraints. Each page is passed to
 * PagerPageContent with the same state, width and list.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.composables

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.multisim.order.categoryselection.CategoryPageData

class PagerBoxContent(
    private val pagerState: PagerState,
    private val pageWidth: Float,
    private val pages: List<CategoryPageData>,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val maxWidth = scope.maxWidth
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = (maxWidth.minus(itemSize)).div(2)),
            pageSpacing = pageSpacing,
            userScrollEnabled = false,
            pageContent = { page -> PagerPageContent(pagerState, pageWidth, pages)(this, page) },
        )
    }
}
