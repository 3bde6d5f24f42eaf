/*
 * Shows a gift tab as either an empty-state message or a scrolling list of gifts. GiftsTabContent
 * passes isEnabled only to the empty path. It gives the list path the scroll-to-top event, its
 * consume callback and the click callback. GiftsListBody shares one remembered list state between
 * the scroll block and the LazyColumn, and each row reports clicks with its own GiftItem.
 */
package sk.o2.mojeo2.promotion.ui.tabs.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.compose.stateevents.EventEffect
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.promotion.ui.tabs.GiftItem

@Composable
public fun GiftsTabContent(
    items: List<GiftItem>,
    isEnabled: Boolean,
    scrollToTopEvent: StateEvent,
    onScrollToTopConsume: () -> Unit,
    onGiftClick: (GiftItem) -> Unit,
) {
    // For an empty list GiftsListBody is never composed, so the scroll-to-top event and its
    // consume callback go unused in that case.
    if (items.isEmpty()) {
        // string resource id of the empty-list message
        showEmptyList(2131888580, isEnabled)
    } else {
        GiftsListBody(
            items = items,
            scrollToTopEvent = scrollToTopEvent,
            onScrollToTopConsume = onScrollToTopConsume,
            onGiftClick = onGiftClick,
        )
    }
}

@Composable
public fun GiftsListBody(
    items: List<GiftItem>,
    scrollToTopEvent: StateEvent,
    onScrollToTopConsume: () -> Unit,
    onGiftClick: (GiftItem) -> Unit,
) {
    val listState = rememberLazyListState()
    EventEffect(
        event = scrollToTopEvent,
        onConsumed = onScrollToTopConsume,
    ) {
        // Jumps without animation to the first gift on the same list state the LazyColumn below
        // uses.
        listState.scrollToItem(0)
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = horizontalPadding,
            vertical = verticalPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // No key is given, so each row is identified by its index as animateItem animates it.
        items(items) { gift ->
            showGiftRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateItem(),
                item = gift,
                onClick = onGiftClick,
            )
        }
    }
}
