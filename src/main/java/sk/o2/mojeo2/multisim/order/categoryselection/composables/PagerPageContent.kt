/*
 * Renders one pager page as a fixed-size circular AsyncImage of the page's image, labelled for
 * accessibility. The page's signed offset from the pager's position feeds both PageTransformer and
 * PageShadowDrawer, so scaling, fading and the ring's colour and size change together.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.graphicsLayer
import coil3.compose.AsyncImage
import sk.o2.mojeo2.base.theme.secondaryAltColor
import sk.o2.mojeo2.multisim.order.categoryselection.CategoryPageData

class PagerPageContent(
    private val pagerState: PagerState,
    private val pageWidth: Float,
    private val pages: List<CategoryPageData>,
) {
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int
    ) {
        // This is 0 for the settled page, and its magnitude grows with distance in pages.
        val offset = pagerState.getOffsetDistanceInPages(page)
        val modifier = Modifier
            .size(itemSize)
            .graphicsLayer(PageTransformer(offset, pageWidth))

        val primary = MaterialTheme.colors.primary

        val secondaryAltColor = MaterialTheme.colors.secondaryAltColor

        // The drawer is rebuilt only when the offset or a theme colour changes. secondaryAltColor
        // is the accent and primary the base, so the centred page's ring is primary.
        val drawWithCache = remember(offset, secondaryAltColor, primary) {
            PageShadowDrawer(offset, secondaryAltColor, primary)
        }

        val clip = CircleShape

        // Padding each side by half the difference leaves an image area exactly pageInset wide.
        val padding = (itemSize - pageInset) / 2

        // pages[page] requires the pager's page count not to exceed pages.size. The ring is drawn
        // before the clip in the chain, so only the image is cut to the circle.
        AsyncImage(
            model = pages[page].imageUrl,
            contentDescription = pages[page].accessibilityLabel,
            modifier = modifier
                .drawWithCache(drawWithCache)
                .clip(clip)
                .padding(padding),
        )
    }
}
