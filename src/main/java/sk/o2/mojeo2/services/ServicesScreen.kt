/*
 * Renders the services screen as a tab row above a horizontal pager, where each page is a lazy
 * list of headers, service cards and an optional device-budget tile. ServicesScreen collects the
 * view model's state and passes the tabs, the selected tab type and the scroll event to
 * ScreenBody, with view-model methods wired in as callbacks. Whether the user swipes or clicks a
 * tab, the page change reaches the view model through the pager's current page. Each page's list
 * gets the same scroll event and reports it handled through onScrollConsumed.
 */
package sk.o2.mojeo2.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.Tab as MaterialTab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import sk.o2.compose.stateevents.EventEffect
import sk.o2.compose.stateevents.StateEventWithContent
import sk.o2.mojeo2.base.composables.ClickableText
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.headerSpacing
import sk.o2.mojeo2.base.theme.itemSpacing as mainHeaderBottomPadding
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.smallSpacing as subHeaderBottomPadding
import sk.o2.mojeo2.services.composables.ServiceItemCard
import sk.o2.services.ServiceRemoteId
import sk.o2.text.Texts

@Composable
fun ServicesScreen(model: ServicesViewModel) {
    Box(
        Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize()
    ) {
        // collectAsState recomposes this body each time the view model emits a new state, so the
        // tabs and scroll event below are always the latest ones.
        val state by model.state.collectAsState()
        ScreenBody(
            state.tabs,
            state.selectedTabType,
            state.scrollEvent,
            onScrollConsumed = model::scrollConsumed,
            onTabSelected = model::tabClick,
            onServiceClick = model::serviceClick,
            onDeviceBudgetClick = model::deviceBudgetClick,
        )
    }
}

@Composable
fun ScreenBody(
    tabs: List<Tab>,
    selectedTabType: Tab.Type?,
    scrollEvent: StateEventWithContent<ScrollTarget>,
    onScrollConsumed: () -> Unit,
    onTabSelected: (Tab) -> Unit,
    onServiceClick: (ServiceRemoteId) -> Unit,
    onDeviceBudgetClick: () -> Unit,
) {
    BoxWithConstraints {
        // A tab row without tabs cannot be measured; nothing shows until the tabs are built.
        if (tabs.isEmpty()) return@BoxWithConstraints
        // The pager starts on the tab whose type matches selectedTabType. With no match, or a null
        // type, indexOfFirst returns -1, which coerceAtLeast turns into page 0. initialPage is
        // only read when the state is first created, so later changes to selectedTabType do not
        // move the pager by themselves.
        val pagerState = rememberPagerState(
            initialPage = tabs.indexOfFirst { it.type == selectedTabType }.coerceAtLeast(0)
        ) { tabs.size }

        // The effect below is keyed only on pagerState, so it never restarts; these holders let it
        // read the newest tabs and callback after recomposition.
        val currentTabs by rememberUpdatedState(tabs)
        val currentOnTabSelected by rememberUpdatedState(onTabSelected)
        // Reports the tab that the pager settled on
        LaunchedEffect(pagerState) {
            // snapshotFlow also emits the starting page, so the view model hears about the initial
            // tab as well. getOrNull skips an index past the end if the tab list has shrunk, for
            // example page 3 when only 2 tabs remain.
            snapshotFlow { pagerState.currentPage }.collect { index ->
                currentTabs.getOrNull(index)?.let(currentOnTabSelected)
            }
        }

        val coroutineScope = rememberCoroutineScope()
        Column {
            TabRow(selectedTabIndex = pagerState.currentPage) {
                tabs.forEachIndexed { index, tab ->
                    MaterialTab(
                        selected = index == pagerState.currentPage,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(tab.name) },
                    )
                }
            }

            // Pages are indexed straight into tabs, whose size is also the pager's page count.
            HorizontalPager(state = pagerState) { page ->
                ServiceScreenBody(
                    items = tabs[page].items,
                    scrollEvent = scrollEvent,
                    onScrollConsumed = onScrollConsumed,
                    onServiceClick = onServiceClick,
                    onDeviceBudgetClick = onDeviceBudgetClick
                )
            }
        }
    }
}

@Composable
fun ServiceScreenBody(
    items: List<ServiceItem>,
    scrollEvent: StateEventWithContent<ScrollTarget>,
    onScrollConsumed: () -> Unit,
    onServiceClick: (ServiceRemoteId) -> Unit,
    onDeviceBudgetClick: () -> Unit,
) {
    // Each page has its own list state, so every page keeps its own scroll position.
    val lazyListState = rememberLazyListState()
    // The event content is destructured into an item index and an animate flag. The list either
    // animates to that item or jumps there, and onScrollConsumed is handed to EventEffect so the
    // event can be marked handled.
    EventEffect(scrollEvent, onScrollConsumed) { (index, shouldAnimate) ->
        if (shouldAnimate) {
            lazyListState.animateScrollToItem(index)
        } else {
            lazyListState.scrollToItem(index)
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(
            start = screenPadding,
            end = screenPadding,
            bottom = screenPadding
        ),
    ) {
        items(
            items = items,
            key = { it.hashCode() },
        ) { item ->
            when (item) {
                is ServiceItem.Header -> ServiceHeader(item)
                is ServiceItem.Item -> ServiceItemCard(
                    remoteId = item.remoteId,
                    name = item.name,
                    status = item.status,
                    description = item.formattedPrice,
                    discounts = item.discounts,
                    onDetailClick = onServiceClick,
                )

                // DeviceBudget is a single object, so it is matched by equality rather than with
                // is.
                ServiceItem.DeviceBudget -> DeviceBudgetItem(onClick = onDeviceBudgetClick)
            }
        }
    }
}

@Composable
fun ServiceHeader(
    item: ServiceItem.Header
) {
    // A main header with sub headers gets no bottom padding, because the Sub header that follows
    // adds headerSpacing on top. Both kinds are marked as headings for accessibility services.
    when (item) {
        is ServiceItem.Header.Main -> Text(
            text = item.title,
            modifier = Modifier
                .padding(
                    top = headerSpacing,
                    bottom = if (item.hasSubs) 0.dp else mainHeaderBottomPadding
                )
                .semantics { heading() },
            style = MaterialTheme.typography.h3
        )

        is ServiceItem.Header.Sub -> Text(
            text = item.title,
            modifier = Modifier
                .padding(
                    top = headerSpacing,
                    bottom = subHeaderBottomPadding
                )
                .semantics { heading() },
            style = MaterialTheme.typography.captionText
        )
    }
}

@Composable
fun LazyItemScope.DeviceBudgetItem(onClick: () -> Unit) {
    val findMyDevice = Texts.get(R.string.lastknown_find_device)
    var myDeviceHintText = Texts.get(R.string.deviceFinder_tile_hint)
    // Keeps the hint text up to the character before the link text
    val endIndex = myDeviceHintText.indexOf(findMyDevice) - 1
    // With a hint of "Lost it? Find device" and a link of "Find device", indexOf gives 9, so
    // endIndex is 8 and "Lost it?" is kept without the space. If the link text is missing (-1
    // gives -2) or starts the hint (0 gives -1), the whole hint is shown.
    if (endIndex >= 0) {
        myDeviceHintText = myDeviceHintText.substring(0, endIndex)
    }
    Column {
        Text(
            text = myDeviceHintText,
            modifier = Modifier.padding(top = screenPadding),
            style = MaterialTheme.typography.body2
        )
        // The link text is drawn separately so that only it responds to clicks.
        ClickableText(
            text = findMyDevice,
            onClick = { onClick() }
        )
    }
}
