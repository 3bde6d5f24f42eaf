/*
 * Provides two tab composables. TabRow draws one Material Tab whose label comes from
 * TabTextRadioContent. PagerTabRow lays tabs out in a Material TabRow whose indicator follows a
 * PagerState through pagerTabIndicatorOffset. Its call goes to the imported Material TabRow,
 * because the function of that name here has no selectedTabIndex parameter.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.theme.onSecondaryColor

@Composable
fun TabRow(
    modifier: Modifier = Modifier,
    selected: Boolean,
    // Not forwarded to the tab
    @Suppress("UNUSED_PARAMETER") enabled: Boolean = true,
    highlighted: Boolean = false,
    text: String,
    onClick: () -> Unit
) {
    // Tab shows its content in primary when selected and in onSecondaryColor() otherwise. The
    // highlighted flag goes only to the label content, not to these colors.
    var highlightedColor = MaterialTheme.colors.primary
    var unhighlightedColor = MaterialTheme.colors.onSecondaryColor()

    Tab(
        selected = selected, onClick = onClick, modifier = modifier,
        content = {TabTextRadioContent(highlighted = highlighted, text = text)},
        selectedContentColor = highlightedColor, unselectedContentColor = unhighlightedColor
    )
}

/**
 * selectedTabIndex defaults to the pager's current page. Passing another index changes which tab
 * is marked selected, while the indicator still follows pagerState.
 */
@Composable
fun PagerTabRow(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    selectedTabIndex: Int = pagerState.currentPage,
    tabs: @Composable () -> Unit
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.primary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(pagerState = pagerState, tabPositions = tabPositions)
            )
        },
        tabs = tabs
    )
}
