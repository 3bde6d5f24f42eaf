/*
 * Builds a category carousel from an image pager, a text pager and two invisible step buttons, all
 * stacked in one Box. The text pager's PagerState drives the layout: its page and offset fraction
 * are copied into a separate image pager state, so both scroll together. Selection flows both
 * ways. An outside selectedPage animates the text pager, and the pager's current page is reported
 * back through onPageSelect. The step buttons do not scroll anything; they ask the caller for the
 * neighbouring page.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.composables

import sk.o2.mojeo2.multisim.order.categoryselection.CategoryPageData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.flow.distinctUntilChanged

import sk.o2.mojeo2.R
import sk.o2.text.Texts

@Composable
internal fun CategoriesPager(
    modifier: Modifier = Modifier,
    pages: List<CategoryPageData>,
    selectedPage: Int,
    pagerState: PagerState,
    enabled: Boolean,
    onPageSelect: (page: Int) -> Unit,
) {
    // The page count is read from the text pager on demand, so the image pager always has as many
    // pages as the text pager rather than counting the pages list.
    val imagePagerState = androidx.compose.foundation.pager.rememberPagerState(
        pageCount = { pagerState.pageCount },
    )
    // Lets the effect below call the newest callback even if the caller passes a new lambda
    // between page changes.
    val currentOnPageSelect by rememberUpdatedState(onPageSelect)

    // The effect restarts on each new selectedPage. The check avoids a needless animation when the
    // value only echoes the page the pager reported itself.
    LaunchedEffect(selectedPage) {
        if (pagerState.currentPage != selectedPage) {
            // This suspends until the animation ends. A new selectedPage cancels it and starts
            // toward the new target.
            pagerState.animateScrollToPage(selectedPage)
        }
    }

    // Keyed on pagerState.currentPage, so onPageSelect is called on first composition and again each time
    // that value changes.
    LaunchedEffect(pagerState.currentPage) {
        currentOnPageSelect(pagerState.currentPage)
    }

    // Keep the image carousel in sync with the scroll position of the texts pager.
    LaunchedEffect(pagerState) {
        // scrollToPage jumps without animation, so the images follow the texts frame by frame,
        // including partial offsets mid-swipe.
        snapshotFlow { pagerState.currentPage to pagerState.currentPageOffsetFraction }
            .distinctUntilChanged()
            .collect { (page, fraction) ->
                imagePagerState.scrollToPage(page, pageOffsetFraction = fraction)
            }
    }

    // Children draw in order, so the texts cover the images and the step buttons sit on top, where
    // they receive taps.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        ImageCarouselPager(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ImageCarouselTopPadding, bottom = ImageCarouselBottomPadding),
            pages = pages,
            pagerState = imagePagerState,
        )
        // The top padding is 56dp + DefaultPadding + 220dp, which starts the text below the image
        // carousel.
        TextsPager(
            modifier = Modifier.fillMaxSize(),
            pages = pages,
            pagerState = pagerState,
            contentPadding = PaddingValues(
                top = ImageCarouselTopPadding + ImageCarouselBottomPadding + ImageCarouselLargeHeight,
            ),
            userScrollEnabled = enabled,
        )

        PagerStepActions(
            pagerState = pagerState,
            onPageSelect = onPageSelect,
        )
    }
}

/**
 * The BoxScope receiver lets the buttons use align inside the parent Box.
 */
@Composable
private fun BoxScope.PagerStepActions(
    pagerState: PagerState,
    onPageSelect: (Int) -> Unit,
) {
    // On the first page there is no previous button, and on the last page none for next.
    if (pagerState.canScrollBackward) {
        // This button is 220 × 0.7 = 154dp wide and centred, then moved left by 77 + 110 + 24 =
        // 211dp and down by 56 + 33 = 89dp, over the previous image.
        PagerActionButton(
            modifier = Modifier
                .width(ImageCarouselSmallWidth)
                .align(Alignment.TopCenter)
                .offset(x = -ImageCarouselLabelOffsetX, y = ImageCarouselLabelOffsetY),
            label = Texts.getText(R.string.multisim_order_category_selection_previous_item_content_description),
            onClick = {
                onPageSelect(pagerState.currentPage - 1)
            },
        )
    }

    if (pagerState.canScrollForward) {
        PagerActionButton(
            modifier = Modifier
                .width(ImageCarouselSmallWidth)
                .align(Alignment.TopCenter)
                .offset(x = ImageCarouselLabelOffsetX, y = ImageCarouselLabelOffsetY),
            label = Texts.getText(R.string.multisim_order_category_selection_next_item_content_description),
            onClick = {
                onPageSelect(pagerState.currentPage + 1)
            },
        )
    }
}

/**
 * The clip makes the click indication circular, and onClickLabel with Role.Button describe the
 * button to accessibility services.
 */
@Composable
private fun PagerActionButton(
    modifier: Modifier,
    label: String,
    onClick: () -> Unit,
) {
    // Clickable area without any content of its own
    Box(
        modifier = modifier
            .clip(CircleShape)
            .clickable(
                onClickLabel = label,
                role = Role.Button,
                onClick = onClick,
            ),
    )
}
