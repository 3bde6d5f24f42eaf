/*
 * Shows the scratch-card tab as either an empty-state message or a list headed by an optional
 * title, with both texts picked from the refresh day. ScratchCardsTabContent maps each day to one
 * resource id for the message and another for the title, and a null day gives null for both.
 * ScratchCardsListBody shares one remembered list state between the scroll-to-top block and the
 * LazyColumn. It draws scratched and unscratched cards with different rows that report clicks
 * through one callback.
 */
package sk.o2.mojeo2.promotion.ui.tabs.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.compose.stateevents.EventEffect
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.promotion.ScratchCardRefreshDay
import sk.o2.mojeo2.promotion.ui.tabs.ScratchCardItem

@Composable
public fun ScratchCardsTabContent(
    items: List<ScratchCardItem>,
    day: ScratchCardRefreshDay?,
    isEnabled: Boolean,
    scrollToTopEvent: StateEvent,
    onScratchCardClick: (ScratchCardItem) -> Unit,
    onScrollToTopConsume: () -> Unit,
) {
    // string resource ids chosen by the refresh day
    if (items.isEmpty()) {
        // With a null day the message argument is null too, so what appears then is up to how
        // showEmptyList handles a null id; isEnabled reaches only this branch.
        showEmptyList(
            message = when (day) {
                ScratchCardRefreshDay.TUESDAY -> 2131888703
                ScratchCardRefreshDay.WEDNESDAY -> 2131888704
                ScratchCardRefreshDay.FRIDAY -> 2131888702
                null -> null
            },
            isEnabled = isEnabled,
        )
    } else {
        ScratchCardsListBody(
            items = items,
            titleRes = when (day) {
                ScratchCardRefreshDay.TUESDAY -> 2131888699
                ScratchCardRefreshDay.WEDNESDAY -> 2131888700
                ScratchCardRefreshDay.FRIDAY -> 2131888698
                null -> null
            },
            scrollToTopEvent = scrollToTopEvent,
            onScrollToTopConsume = onScrollToTopConsume,
            onScratchCardClick = onScratchCardClick,
        )
    }
}

@Composable
public fun ScratchCardsListBody(
    items: List<ScratchCardItem>,
    @StringRes titleRes: Int?,
    scrollToTopEvent: StateEvent,
    onScrollToTopConsume: () -> Unit,
    onScratchCardClick: (ScratchCardItem) -> Unit,
) {
    val listState = rememberLazyListState()
    EventEffect(
        event = scrollToTopEvent,
        onConsumed = onScrollToTopConsume,
    ) {
        // When a title is present it is item 0, so this brings the title back into view rather
        // than only the first card.
        listState.scrollToItem(0)
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .withTestTag("scratchCardsTabContentScratchCardsListBodyLazyColumn"),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = horizontalPadding,
            vertical = verticalPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        if (titleRes != null) {
            item {
                BasicTitleText(
                    text = UnscratchedTitle(textRes = titleRes),
                    modifier = Modifier.withTestTag(
                        "scratchCardsTabContentBasicTitleTextWithTestTag",
                    ),
                )
            }
        }
        items(items) { scratchCard ->
            val modifier = Modifier
                .animateItem()
            // Both row kinds get the same animated modifier and click callback; only the
            // composable that draws the card differs, chosen by whether it is ScratchedOff or
            // Unscratched.
            when (scratchCard) {
                is ScratchCardItem.ScratchedOff -> ScratchedScratchRow(
                    modifier = modifier,
                    item = scratchCard,
                    onClick = onScratchCardClick,
                )

                is ScratchCardItem.Unscratched -> ScratchCardRow(
                    modifier = modifier,
                    item = scratchCard,
                    onClick = onScratchCardClick,
                )
            }
        }
    }
}
