/*
 * Draws a tabbed screen of promotion items: a tab row above a horizontal pager, with one page and
 * one scrollable list per tab. PromotionItemsTabsScreen reads the view model's state and passes
 * it, with the model's handlers as callbacks, to ScreenBody. ScreenBody keeps only pager and list
 * positions as its own state. Tapping a tab animates the pager, and each page the pager reaches is
 * sent back through tabClick, so the model hears of both taps and swipes. A scroll-to-top event
 * scrolls the current page's list and is then reported as consumed.
 */
package sk.o2.mojeo2.promotion.ui.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import sk.o2.compose.stateevents.EventEffect
import sk.o2.mojeo2.base.PromotionItemsTab
import sk.o2.mojeo2.promotion.PromotionItemId

/**
 * collectAsState subscribes to the model's state, so each new value recomposes ScreenBody with it.
 */
@Composable
fun PromotionItemsTabsScreen(
    model: PromotionItemsTabsViewModel,
) {
    val state = model.state.collectAsState().value

    ScreenBody(
        state = state,
        tabClick = model::tabClick,
        scratchCardItemClick = model::scratchCardItemClick,
        giftItemClick = model::giftItemClick,
        scrollToTopConsumed = model::scrollToTopConsumed,
    )
}

@Composable
fun ScreenBody(
    state: PromotionItemsTabsViewModel.State,
    tabClick: (PromotionItemsTab) -> Unit,
    scratchCardItemClick: (PromotionItemId) -> Unit,
    giftItemClick: (PromotionItemId) -> Unit,
    scrollToTopConsumed: () -> Unit,
) {
    Surface(color = MaterialTheme.colors.background) {
        // Page index equals tab ordinal, and every lookup below relies on that; the pager starts
        // on the state's selected tab.
        val pagerState = rememberPagerState(initialPage = state.selectedTab.ordinal, pageCount = { PromotionItemsTab.entries.size })
        val scope = rememberCoroutineScope()
        // Each page keeps its own list position; reselecting the tab scrolls the shown page to its top.
        val listStates = PromotionItemsTab.entries.map { rememberLazyListState() }
        // The scroll targets whichever page is current when the event arrives, not the state's
        // selected tab.
        EventEffect(state.scrollToTopEvent, scrollToTopConsumed) { listStates[pagerState.currentPage].animateScrollToItem(0) }
        Column {
            // Every page the pager lands on is reported as the selected tab.
            LaunchedEffect(pagerState) {
                // snapshotFlow also emits the starting page, so the initial tab is reported once
                // on first composition.
                snapshotFlow { pagerState.currentPage }.collect { page ->
                    tabClick(PromotionItemsTab.entries[page])
                }
            }
            // The row highlights the pager's page rather than the state's selected tab, so it
            // follows swipes right away.
            TabRow(selectedTabIndex = pagerState.currentPage) {
                PromotionItemsTab.entries.forEach { tab ->
                    Tab(
                        selected = pagerState.currentPage == tab.ordinal,
                        onClick = { scope.launch { pagerState.animateScrollToPage(tab.ordinal) } },
                        text = { Text(text = tab.name) },
                    )
                }
            }
            HorizontalPager(state = pagerState) { page ->
                LazyColumn(state = listStates[page], modifier = Modifier.fillMaxSize()) {
                    // Every page other than the scratch-card page lists gift items.
                    if (page == PromotionItemsTab.SCRATCH_CARDS.ordinal) {
                        // Each scratch card shows its id as text, and a tap passes that same id.
                        items(state.scratchCardItems) { item ->
                            Text(
                                text = item.id().toString(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { scratchCardItemClick(item.id()) }
                                    .padding(16.dp),
                            )
                        }
                    } else {
                        // Each gift shows its title, and a tap passes its id.
                        items(state.giftItems) { item ->
                            Text(
                                text = item.title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { giftItemClick(item.id) }
                                    .padding(16.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}
