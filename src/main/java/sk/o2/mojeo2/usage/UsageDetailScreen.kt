/*
 * Draws the usage detail screen: it collects the view model's state and passes it to ScreenBody,
 * which shows a toolbar, a tab row when there is more than one tab, and a horizontal pager with
 * one page per tab. Each page type (call, data, message, other) stacks its usage cards, an
 * optional over-usage card and a more-info button. The pager and the view model's selected tab are
 * kept in step both ways by two effects. Every user action goes back up as a callback to the view
 * model, which owns all the state.
 */
package sk.o2.mojeo2.usage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier

import kotlinx.coroutines.launch

import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.UsageDetailTab
import sk.o2.mojeo2.base.composables.TextButton as AppTextButton
import sk.o2.mojeo2.base.composables.RoundedTabRow
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.base.theme.ScreenBottomPadding
import sk.o2.mojeo2.usage.UsageDetailViewModel.State
import sk.o2.mojeo2.usage.composable.OverUsageCard
import sk.o2.mojeo2.usage.composable.UsageCard
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRemoteId
import sk.o2.text.Texts

/**
 * Shows each call usage card in list order, then the over-usage card if there is one, then the
 * more-info button for the CALL tab.
 */
@Composable
fun CallTab(
    call: State.Tab.Call,
    onExpandServiceClick: (ServiceRemoteId) -> Unit,
    onUsageExpandToggleClick: (ServiceRemoteId, Boolean) -> Unit,
    onServiceDetailClick: (ServiceId) -> Unit,
    onMoreInfoClick: (UsageDetailTab) -> Unit,
    onSuspendedInfoClick: (ServiceId) -> Unit,
    onTabSelect: (UsageDetailTab) -> Unit
) {
    call.cards.forEach {
        UsageCard(
            usage = it,
            onExpandToggleClick = onUsageExpandToggleClick,
            onExpandServiceClick = onExpandServiceClick,
            onServiceDetailClick = onServiceDetailClick,
            onSuspendedInfoClick = onSuspendedInfoClick,
        )
        Spacer(Modifier.height(ItemSpacing))
    }
    // The over-usage card's more-info action goes to onTabSelect with OTC, not to onMoreInfoClick,
    // so it changes the tab instead of opening more info.
    call.overUsage?.let { overUsage ->
        OverUsageCard(
            overUsage = overUsage,
            onMoreInfoClick = { onTabSelect(UsageDetailTab.OTC) },
        )
        Spacer(Modifier.height(ItemSpacing))
    }
    AppTextButton(
        text = Texts.string(2131889021),
        onClick = { onMoreInfoClick(UsageDetailTab.CALL) },
    )
    Spacer(Modifier.height(ScreenBottomPadding))
}

/**
 * Shows the data tab. The data's render priority decides whether the list of cards or the single
 * card with its over-usage comes first. The more-info button always comes last.
 */
@Composable
fun DataTab(
    data: State.Tab.Data,
    onMoreInfoClick: (UsageDetailTab) -> Unit,
    onExpandServiceClick: (ServiceRemoteId) -> Unit,
    onUsageExpandToggleClick: (ServiceRemoteId, Boolean) -> Unit,
    onServiceDetailClick: (ServiceId) -> Unit,
    onSuspendedInfoClick: (ServiceId) -> Unit,
    onTabSelect: (UsageDetailTab) -> Unit,
) {
    // REGULAR draws the cards list and then the detail block. HIGH swaps them so the single data
    // card and over-usage appear at the top.
    when (data.priority) {
        State.Tab.Data.RenderPriority.REGULAR -> {
            DataCards(data, onExpandServiceClick, onUsageExpandToggleClick, onServiceDetailClick, onSuspendedInfoClick)
            DataDetails(data, onExpandServiceClick, onUsageExpandToggleClick, onServiceDetailClick, onSuspendedInfoClick, onTabSelect)
        }
        State.Tab.Data.RenderPriority.HIGH -> {
            DataDetails(data, onExpandServiceClick, onUsageExpandToggleClick, onServiceDetailClick, onSuspendedInfoClick, onTabSelect)
            DataCards(data, onExpandServiceClick, onUsageExpandToggleClick, onServiceDetailClick, onSuspendedInfoClick)
        }
    }

    AppTextButton(
        text = Texts.string(2131889018),
        onClick = { onMoreInfoClick(UsageDetailTab.DATA) },
        modifier = Modifier
            .withTestTag("detailedDataUsageButton"),
    )
    Spacer(Modifier.height(ScreenBottomPadding))
}

/**
 * Draws every card in data.cards with spacing after each one. If the list is empty, nothing is
 * drawn.
 */
@Composable
fun DataCards(
    data: State.Tab.Data,
    onExpandServiceClick: (ServiceRemoteId) -> Unit,
    onUsageExpandToggleClick: (ServiceRemoteId, Boolean) -> Unit,
    onServiceDetailClick: (ServiceId) -> Unit,
    onSuspendedInfoClick: (ServiceId) -> Unit,
) {
    data.cards.forEach {
        UsageCard(
            usage = it,
            onExpandToggleClick = onUsageExpandToggleClick,
            onExpandServiceClick = onExpandServiceClick,
            onServiceDetailClick = onServiceDetailClick,
            onSuspendedInfoClick = onSuspendedInfoClick,
        )
        Spacer(Modifier.height(ItemSpacing))
    }
}

/**
 * Draws the single data card and the over-usage card. Each one is skipped when it is null, so
 * both, one or neither may appear.
 */
@Composable
fun DataDetails(
    data: State.Tab.Data,
    onExpandServiceClick: (ServiceRemoteId) -> Unit,
    onUsageExpandToggleClick: (ServiceRemoteId, Boolean) -> Unit,
    onServiceDetailClick: (ServiceId) -> Unit,
    onSuspendedInfoClick: (ServiceId) -> Unit,
    onTabSelect: (UsageDetailTab) -> Unit,
) {
    val dataCard = data.card
    val overUsage = data.overUsage
    if (dataCard != null) {
        UsageCard(
            usage = data.card,
            onExpandToggleClick = onUsageExpandToggleClick,
            onExpandServiceClick = onExpandServiceClick,
            onServiceDetailClick = onServiceDetailClick,
            onSuspendedInfoClick = onSuspendedInfoClick,
        )
        Spacer(Modifier.height(ItemSpacing))
    }
    if (overUsage != null) {
        OverUsageCard(
            overUsage = overUsage,
            onMoreInfoClick = { onTabSelect(UsageDetailTab.OTC) },
        )
        Spacer(Modifier.height(ItemSpacing))
    }
}

/**
 * Same layout as CallTab, but the data comes from the message tab state and the more-info button
 * reports SMS.
 */
@Composable
fun MessageTab(
    message: State.Tab.Message,
    onExpandServiceClick: (ServiceRemoteId) -> Unit,
    onUsageExpandToggleClick: (ServiceRemoteId, Boolean) -> Unit,
    onServiceDetailClick: (ServiceId) -> Unit,
    onMoreInfoClick: (UsageDetailTab) -> Unit,
    onSuspendedInfoClick: (ServiceId) -> Unit,
    onTabSelect: (UsageDetailTab) -> Unit
) {
    message.cards.forEach {
        UsageCard(
            usage = it,
            onExpandToggleClick = onUsageExpandToggleClick,
            onExpandServiceClick = onExpandServiceClick,
            onServiceDetailClick = onServiceDetailClick,
            onSuspendedInfoClick = onSuspendedInfoClick,
        )
        Spacer(Modifier.height(ItemSpacing))
    }
    message.overUsage?.let { overUsage ->
        OverUsageCard(
            overUsage = overUsage,
            onMoreInfoClick = { onTabSelect(UsageDetailTab.OTC) },
        )
        Spacer(Modifier.height(ItemSpacing))
    }
    AppTextButton(
        text = Texts.string(2131889019),
        onClick = { onMoreInfoClick(UsageDetailTab.SMS) },
    )
    Spacer(Modifier.height(ScreenBottomPadding))
}

/**
 * The Other tab has no per-service cards. Its whole content is OtherUsageContent inside an
 * elevated card, followed by a more-info button for OTC.
 */
@Composable
fun OtherTab(other: State.Tab.Other, onMoreInfoClick: (UsageDetailTab) -> Unit) {
    Card(
        elevation = CardElevation,
    ) {
        OtherUsageContent(other)
    }
    Spacer(Modifier.height(ItemSpacing))
    AppTextButton(
        text = Texts.string(2131889020),
        onClick = { onMoreInfoClick(UsageDetailTab.OTC) },
    )
    Spacer(Modifier.height(ScreenBottomPadding))
}

/**
 * Lays out the screen and keeps the pager page and the selected tab in step: swipes and tab clicks
 * report through onTabChange, and view model selections scroll the pager.
 */
@Composable
fun ScreenBody(
    state: State,
    onTabChange: (UsageDetailTab) -> Unit,
    onBackClick: () -> Unit,
    onMoreInfoClick: (UsageDetailTab) -> Unit,
    onExpandServiceClick: (ServiceRemoteId) -> Unit,
    onUsageExpandToggleClick: (ServiceRemoteId, Boolean) -> Unit,
    onServiceDetailClick: (ServiceId) -> Unit,
    onSuspendedInfoClick: (ServiceId) -> Unit,
    onTabSelect: (UsageDetailTab) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        ToolbarAppBar(title = state.title, onBackClick = onBackClick)
        val tabs = state.tabs
        // With no tabs, only the toolbar is shown, and no pager state or effects are created.
        if (tabs.isEmpty()) return

        // Starts on the first page when the selected tab is not among the tabs
        val initialPage = tabs.indexOfFirst { it.toUsageDetailTab() == state.selectedTab }.coerceAtLeast(0)
        // initialPage only matters when the pager state is first created. After that, changes to
        // the selected tab reach the pager through the second effect. The page count lambda reads
        // the current tab list size each time.
        val pagerState = rememberPagerState(initialPage) { state.tabs.size }
        // The collector below keeps running for as long as its keys stay the same. Reading tabs
        // through this updated state lets it map pages against the latest list without restarting.
        val currentTabs by rememberUpdatedState(tabs)
        LaunchedEffect(pagerState, onTabChange) {
            // snapshotFlow emits again only when currentPage changes. getOrNull skips a page index
            // that lies past the end of a list that has shrunk.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                currentTabs.getOrNull(page)?.let { onTabChange(it.toUsageDetailTab()) }
            }
        }
        // A tab chosen by the view model (over-usage card, dialog) moves the pager there.
        LaunchedEffect(state.selectedTab, tabs) {
            // Nothing happens when the selected tab is not in the list (index -1) or when it is
            // already the current page. For example, after a swipe reported through onTabChange,
            // if the view model has stored that tab, it matches the page and no extra scroll runs.
            tabs.indexOfFirst { it.toUsageDetailTab() == state.selectedTab }.takeIf { it >= 0 }?.takeIf { it != pagerState.currentPage }?.let { pagerState.scrollToPage(it) }
        }
        // A single tab gets no tab row; only the pager is shown.
        if (tabs.size > 1) {
            // scrollToPage is a suspend function, so a tab click needs a coroutine. This scope is
            // tied to the composition. The jump happens without animation, and the page change
            // then reaches onTabChange through the collector above.
            val coroutineScope = rememberCoroutineScope()
            RoundedTabRow(selectedIndex = pagerState.currentPage) {
                state.tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { coroutineScope.launch { pagerState.scrollToPage(index) } },
                        text = { Text(tab.title) },
                    )
                }
            }
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            Column {
                // The when covers all four tab types. DataTab takes onMoreInfoClick as its second
                // parameter, unlike CallTab and MessageTab, and these positional arguments follow
                // each function's own parameter order.
                when (val tab = state.tabs[page]) {
                    is State.Tab.Call -> CallTab(
                        tab,
                        onExpandServiceClick,
                        onUsageExpandToggleClick,
                        onServiceDetailClick,
                        onMoreInfoClick,
                        onSuspendedInfoClick,
                        onTabSelect,
                    )
                    is State.Tab.Data -> DataTab(
                        tab,
                        onMoreInfoClick,
                        onExpandServiceClick,
                        onUsageExpandToggleClick,
                        onServiceDetailClick,
                        onSuspendedInfoClick,
                        onTabSelect,
                    )
                    is State.Tab.Message -> MessageTab(
                        tab,
                        onExpandServiceClick,
                        onUsageExpandToggleClick,
                        onServiceDetailClick,
                        onMoreInfoClick,
                        onSuspendedInfoClick,
                        onTabSelect,
                    )
                    is State.Tab.Other -> OtherTab(tab, onMoreInfoClick)
                }
            }
        }
    }
}

@Composable
fun UsageDetailScreen(model: UsageDetailViewModel) {
    // Each new State from the view model recomposes the screen with the latest value.
    val state by model.state.collectAsState()
    ScreenRoot(
        statusBarsPadding = true,
    ) {
        // Several callback names differ from the view model methods they call. For example,
        // onExpandServiceClick goes to onPackageDetailClick and onServiceDetailClick goes to
        // onResetClick, so trace a click through this mapping before renaming anything.
        ScreenBody(
            state = state,
            onTabChange = model::onTabChange,
            onBackClick = model::onBackClick,
            onExpandServiceClick = model::onPackageDetailClick,
            onTabSelect = model::selectTab,
            onServiceDetailClick = model::onResetClick,
            onUsageExpandToggleClick = model::onPackageExpandToggle,
            onSuspendedInfoClick = model::onSuspendedInfoClick,
            onMoreInfoClick = model::onMoreInfoClick,
        )
    }
}
