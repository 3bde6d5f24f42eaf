package sk.o2.mojeo2.other

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.compose.stateevents.EventEffect
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.base.composables.OtherHeaderItem
import sk.o2.mojeo2.base.composables.OtherRowItem
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.text.Texts

@Composable
fun OtherScreen(viewModel: OtherViewModel) {
    val state by viewModel.state.collectAsState()
    ScreenBody(
        items = state.items,
        itemClicked = viewModel::itemClicked,
        logoutClicked = { viewModel.logoutClicked() },
        versionLongClicked = viewModel::versionLongClicked,
        scrollToTopEvent = state.scrollToTopEvent,
        scrollToTopConsumed = viewModel::scrollToTopConsumed,
    )
}

@Composable
internal fun ScreenBody(
    items: List<OtherItem>,
    itemClicked: (OtherItem.TextItem.Content) -> Unit,
    logoutClicked: (OtherItem.TextItem.Logout) -> Unit,
    versionLongClicked: () -> Unit,
    scrollToTopEvent: StateEvent,
    scrollToTopConsumed: () -> Unit,
) {
    val listState = rememberLazyListState()
    EventEffect(scrollToTopEvent, scrollToTopConsumed) { listState.animateScrollToItem(0) }

    // A tab's screen covers the tab below it while it fades in.
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
        itemsIndexed(items) { index, item ->
            when (item) {
                // Every section after the first is spaced from the one above.
                is OtherItem.TextItem.Subtitle -> OtherHeaderItem(
                    count = items.take(index + 1).count { it is OtherItem.TextItem.Subtitle },
                    textId = item.titleRes,
                )
                is OtherItem.TextItem.Content -> ContentItem(item, itemClicked)
                is OtherItem.TextItem.Logout -> LogoutItem(item, logoutClicked)
                is OtherItem.Version -> VersionItem(item, versionLongClicked)
            }
        }
    }
}

@Composable
private fun ContentItem(item: OtherItem.TextItem.Content, onClick: (OtherItem.TextItem.Content) -> Unit) {
    val (titleRes, iconRes) = when (item) {
        is OtherItem.TextItem.Content.OpenUrl -> item.titleRes to item.iconRes
        is OtherItem.TextItem.Content.GoToScreen.Other -> item.titleRes to item.iconRes
        is OtherItem.TextItem.Content.GoToScreen.TariffChange ->
            R.string.other_item_title_tariff_change to R.drawable.ic_other_tariff_change
        is OtherItem.TextItem.Content.GoToScreen.Chat -> R.string.other_item_title_chat to R.drawable.ic_other_chat
        is OtherItem.TextItem.Content.GoToScreen.Onboarding ->
            R.string.other_item_title_new_sim to R.drawable.ic_other_new_sim
        is OtherItem.TextItem.Content.GoToScreen.TrackedOrder ->
            R.string.other_item_title_tracked_order to R.drawable.ic_other_tracked_order
    }
    OtherRowItem(textId = titleRes, iconId = iconRes, onClick = { onClick(item) })
}

@Composable
private fun LogoutItem(item: OtherItem.TextItem.Logout, onClick: (OtherItem.TextItem.Logout) -> Unit) {
    if (item.isLoggingOut) {
        Box(Modifier.fillMaxWidth().padding(defaultPadding), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(24.dp))
        }
    } else {
        OtherRowItem(textId = item.titleRes, iconId = R.drawable.ic_other_logout, onClick = { onClick(item) })
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun VersionItem(item: OtherItem.Version, onLongClick: () -> Unit) {
    Text(
        text = Texts.format(R.string.other_item_version, item.versionName),
        style = MaterialTheme.typography.caption,
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = {}, onLongClick = onLongClick)
            .padding(defaultPadding),
    )
}
