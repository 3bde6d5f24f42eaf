/*
 * Lays out the insurance screen body: an intro text and an action button, then a tab row and a
 * horizontal pager that switches between the active and inactive lists. The initial page comes
 * from state.selectedTab. After that the pager state drives the visible tab, and its settled page
 * is reported upward through onTabChange. The whole body scrolls vertically, so the header can
 * scroll out of view above the tabs.
 */
package sk.o2.mojeo2.velsario.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import sk.o2.compose.composables.restrictPullToRefreshIn
import sk.o2.mojeo2.base.composables.PagerTabRow
import sk.o2.mojeo2.base.composables.TextButton
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts

@Composable
private fun ColumnScope.ScreenBody(
    modifier: Modifier,
    state: DeviceInsurancesViewModel.State,
    onTabChange: (tab: Int) -> Unit,
    onActionClick: () -> Unit,
    onItemClick: (VelsaRioRow) -> Unit,
    onRetryClick: () -> Unit,
) = BoxWithConstraints(modifier.weight(1f)) {
    // maxHeight is the height this box receives. It is captured here because the vertically
    // scrolling column below measures its children with unbounded height.
    val callMaxHeight = maxHeight
    val tabsScrollState = rememberScrollState()

    // There is one page per Tab entry, and the page index equals the tab's ordinal, so page
    // indices and ordinals can be used in place of each other.
    val pagerState = rememberPagerState(
        initialPage = state.selectedTab.ordinal,
        pageCount = { Tab.entries.size },
    )

    val coroutineScope = rememberCoroutineScope()

    // settledPage changes only when a swipe or an animation comes to rest, and
    // distinctUntilChanged drops repeats. So a swipe from page 0 to page 1 calls onTabChange(1)
    // once, not once per frame. The flow also emits the current page whenever the effect starts or
    // restarts.
    LaunchedEffect(pagerState, onTabChange) {
        snapshotFlow { pagerState.settledPage }
            .distinctUntilChanged()
            .collectLatest { tabIndex -> onTabChange(tabIndex) }
    }

    // The header and the tab block share one scroll state, and the pager's restrictPullToRefreshIn
    // modifier receives the same state.
    Column(Modifier.fillMaxWidth().verticalScroll(tabsScrollState)) {
        Column(Modifier.background(MaterialTheme.colors.surface)) {
            Text(
                text = Texts.getText(2131886958),
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 12.dp),
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.body1,
            )

            TextButton(
                text = Texts.getText(2131886953),
                modifier = Modifier.padding(start = 20.dp, bottom = 20.dp),
                onClick = onActionClick,
            )
        }

        // Fixing this block to the box's full height gives the pager a bounded size inside the
        // scroll. Once the header scrolls away, the tabs and the list fill the whole box.
        Column(modifier = Modifier.height(callMaxHeight)) {
            // The tab highlight follows settledPage, so it changes when paging settles. Clicks
            // launch animateScrollToPage in the remembered scope because that function suspends.
            PagerTabRow(
                pagerState = pagerState,
                content = {
                    Tab(
                        selected = pagerState.settledPage == Tab.ACTIVE.ordinal,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(Tab.ACTIVE.ordinal) } },
                        text = { Text(text = Texts.getText(Texts.VelsaRio.Tab.active)) },
                    )
                    Tab(
                        selected = pagerState.settledPage == Tab.INACTIVE.ordinal,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(Tab.INACTIVE.ordinal) } },
                        text = { Text(text = Texts.getText(Texts.VelsaRio.Tab.inactive)) },
                    )
                },
            )

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize().restrictPullToRefreshIn(tabsScrollState),
                pageContent = {
                    when (Tab.entries[it]) {
                        Tab.ACTIVE -> DeviceInsurancesList(
                            insuranceRows = state.activeInsurances,
                            onActionClick = onRetryClick,
                            onItemClick = onItemClick,
                            inactive = false,
                            showAction = state.showActions,
                        )

                        Tab.INACTIVE -> DeviceInsurancesList(
                            insuranceRows = state.inactiveInsurances,
                            onActionClick = onRetryClick,
                            onItemClick = onItemClick,
                            inactive = true,
                            showAction = state.showActions,
                        )
                    }
                },
            )
        }
    }
}
