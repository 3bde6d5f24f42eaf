/*
 * Shows each page's title as Text in a horizontal pager driven by the given PagerState, centred
 * vertically. Swiping works only when userScrollEnabled is true.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.multisim.order.categoryselection.CategoryPageData

@Composable
internal fun TextsPager(
    modifier: Modifier = Modifier,
    pages: List<CategoryPageData>,
    pagerState: PagerState,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    userScrollEnabled: Boolean,
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = userScrollEnabled,
    ) { page ->
        Text(
            text = pages[page].title,
            modifier = Modifier.padding(contentPadding),
        )
    }
}
