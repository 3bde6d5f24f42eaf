/*
 * Lays out the packages screen: a title, then a tab row and a horizontal pager of ServicesPage
 * items inside a single vertically scrolling column. The pager is shown only once there are tabs
 * and a selected tab. The pager state is the source of the current page: tab clicks animate the
 * pager, and a snapshotFlow reports every page change back through onTabSelected.
 */
package sk.o2.mojeo2.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.launch
import sk.o2.compose.composables.scrollWithParent
import sk.o2.compose.composables.testTag
import sk.o2.compose.stateevents.StateEventWithContent
import sk.o2.mojeo2.base.composables.TabRow
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.text.Texts

@Composable
fun BoxWithConstraintsScope.ServicesScreenBodyContent(
    tabs: List<Tab>,
    selectedTab: Tab.Type?,
    onTabSelected: (Tab.Type) -> Unit,
    contentConsumedEvent: StateEventWithContent<ScrollTarget>,
    onAddClick: () -> Unit,
    onItemClick: (GeneralFooterLinkType<*>) -> Unit,
    onDismiss: () -> Unit,
) {
    // The box height is captured here because, inside verticalScroll, the column's children
    // receive unbounded height; the pager column is given this fixed height instead.
    val maxHeight = maxHeight
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.a(), RectangleShape)
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        Text(
            text = Texts.getText(2131888754),
            style = MaterialTheme.typography.b,
            modifier = Modifier
                .wrapContentHeight()
                .background(MaterialTheme.colors.k(), RectangleShape)
                .padding(ScreenPadding, ScreenPadding)
                .fillMaxWidth()
                .semantics { e() }
                .testTag("packagesTitleText"),
        )

        // Until the view model supplies tabs and a selection, only the title is drawn.
        if (tabs.isNotEmpty() && selectedTab != null) {
            Column(modifier = Modifier.height(maxHeight)) {
                // indexOfFirst returns -1 when the selected type is not in the list, so the pager
                // falls back to page 0; if the selected type is third in tabs, it starts on page
                // 2.
                val initialPage = tabs.indexOfFirst { it.type == selectedTab }.coerceAtLeast(0)
                // initialPage is only used when the state is first remembered; later changes to
                // the selection do not move the pager, but the page count lambda always reads the
                // current tabs.size.
                val pagerState = rememberPagerState(initialPage = initialPage) { tabs.size }
                // The collector reads the latest tabs; getOrNull skips an index past the end if the
                // list has shrunk.
                val currentTabs by rememberUpdatedState(tabs)
                // snapshotFlow emits the current page as soon as collection starts, so
                // onTabSelected also fires once for the initial page, and again after a restart
                // when onTabSelected changes.
                LaunchedEffect(pagerState, onTabSelected) {
                    snapshotFlow { pagerState.currentPage }.collect { page -> currentTabs.getOrNull(page)?.let { onTabSelected(it.type) } }
                }
                val coroutineScope = rememberCoroutineScope()
                // A tab click only starts an animated scroll; the new selection reaches
                // onTabSelected through the collector above, not from the click itself.
                TabRow(null, pagerState, 0) {
                    tabs.forEachIndexed { index, tab ->
                        ServicesTab(
                            tab = tab,
                            selected = pagerState.currentPage == index,
                            onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        )
                    }
                }
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize().scrollWithParent(scrollState),
                ) { page ->
                    ServicesPage(
                        tab = tabs[page],
                        contentConsumedEvent = contentConsumedEvent,
                        onAddClick = onAddClick,
                        onItemClick = onItemClick,
                        onDismiss = onDismiss,
                    )
                }
            }
        }
    }
}
