/*
 * Renders the subscription list with Compose. SubscriptionsListScreen collects the view model's
 * state and passes its items and click callbacks to SubscriptionsList, which lays them out in a
 * lazy column. Each item's key and class drive row identity, reuse and animation, and a when over
 * the sealed Item type picks the row composable. Taps on subscription rows forward the
 * subscription id, while the footer and system back go to view model methods.
 */
package sk.o2.mojeo2.subscription.ui.list

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import sk.o2.compose.addPaddingValues
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.drawLazyListOverscrollOverlay
import sk.o2.mojeo2.base.theme.ScreenBottomPadding
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.list.rows.ActiveSubscriptionRow
import sk.o2.mojeo2.subscription.ui.list.rows.FooterRow
import sk.o2.mojeo2.subscription.ui.list.rows.HeaderRow
import sk.o2.mojeo2.subscription.ui.list.rows.IncludedSubscriptionsCountRow
import sk.o2.mojeo2.subscription.ui.list.rows.InactiveSubscriptionRow
import sk.o2.mojeo2.subscription.ui.list.rows.SectionTitleRow

@Composable
fun SubscriptionsList(
    items: List<Item>,
    onItemClick: (SubscriptionId) -> Unit,
    onFooterClick: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition and the overscroll overlay reads
    // the same state as the column.
    val lazyListState = rememberLazyListState()
    val modifier = Modifier
        .fillMaxSize()
        .drawLazyListOverscrollOverlay(lazyListState)

    // System bar insets keep the first and last rows clear of the status and navigation bars, with
    // ScreenBottomPadding combined into the bottom edge.
    val contentPadding = WindowInsets.systemBars.asPaddingValues()
        .addPaddingValues(PaddingValues(bottom = ScreenBottomPadding))

    LazyColumn(
        state = lazyListState,
        contentPadding = contentPadding,
        modifier = modifier,
    ) {
        // Keys must be unique, since LazyColumn rejects duplicates. contentType by class lets only
        // rows of the same kind reuse each other's composition.
        items(
            items = items,
            key = { it.key() },
            contentType = { it::class },
        ) { item ->
            val itemModifier = Modifier
                .animateItem()
                .fillMaxWidth()
                .wrapContentHeight()
            // Exhaustive over the sealed Item hierarchy, so a new Item subclass fails to compile
            // until it gets a row here.
            when (item) {
                HeaderItem -> HeaderRow(itemModifier)
                FooterItem -> FooterRow(itemModifier, onFooterClick)
                is IncludedSubscriptionsCountItem -> IncludedSubscriptionsCountRow(itemModifier, item)
                is SectionTitleItem -> SectionTitleRow(itemModifier, item)
                is SubscriptionItem.Active -> ActiveSubscriptionRow(itemModifier, item) { onItemClick(it.id()) }
                is SubscriptionItem.Inactive -> InactiveSubscriptionRow(itemModifier, item) { onItemClick(it.id()) }
            }
        }
    }
}

@Composable
fun SubscriptionsListScreen(viewModel: SubscriptionsListViewModel) {
    ScreenRoot {
        // Recomposes whenever the view model's state emits new items.
        val state by viewModel.state.collectAsState()
        // System back calls the view model's close instead of the default back handling.
        BackHandler(onBack = viewModel::close)
        SubscriptionsList(
            items = state.items,
            onItemClick = viewModel::openDetail,
            onFooterClick = viewModel::openFaq,
        )
    }
}
