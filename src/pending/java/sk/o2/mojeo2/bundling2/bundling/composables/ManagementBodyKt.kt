/*
 * Renders the bundling management screen as one lazy list, picking a row composable by the
 * concrete Item subtype and passing each row's clicks to the caller's callbacks. A single
 * LazyListState links three parts. A snapshot flow reports whether the header row at index 0 is at
 * least 60% visible, an event effect jumps back to the top, and the LazyColumn draws the rows. The
 * body keeps no screen state of its own: it reads items and reports visibility, clicks and event
 * consumption back to the caller.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.distinctUntilChanged
import sk.o2.compose.plus
import sk.o2.compose.stateevents.EventEffect
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.base.composables.enabled
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.bundling2.bundling.Item

@Composable
fun ManagementBody(
    items: List<Item>,
    enabled: Boolean,
    scrollToTopEvent: StateEvent,
    onScrollToTopConsumed: () -> Unit,
    onHeaderItemVisibilityChange: (Boolean) -> Unit,
    onMembersTabClick: (Id) -> Unit,
    onAboutTierClick: (Any) -> Unit,
    onFaqClick: () -> Unit,
    onMemberDetailClick: (Id) -> Unit,
    onRemoveInvitedMemberClick: (Id) -> Unit,
    onInviteMemberClick: () -> Unit,

    onCashbackManagementClick: () -> Unit,
    onAboutCashbackClick: () -> Unit,
    onSharedDataUsageClick: () -> Unit,
    onAboutSharedDataClick: () -> Unit,
    onAboutRoamingDataClick: () -> Unit,
    onManageApprovalsClick: () -> Unit,
    onLeaveGroupClick: () -> Unit,
) {
    // The visibility flow, the scroll-to-top effect and the LazyColumn must all use this same
    // instance, or the flow would measure a different list than the one shown.
    val listState = rememberLazyListState()
    // Keyed on Unit, so the collector starts once and is not restarted on recomposition;
    // snapshotFlow re-reads layoutInfo whenever the layout changes.
    LaunchedEffect(Unit) {
        snapshotFlow {
            // Only index 0 counts as the header; once it leaves the visible items the result is
            // false.
            listState.layoutInfo.visibleItemsInfo
                .firstOrNull { it.index == 0 }
                ?.let { headerItem: LazyListItemInfo ->
                    val scrollOffset = -headerItem.offset.toFloat()
                    // Example: size 200 and offset -50 give scrollOffset 50, value 150 and a ratio
                    // of 0.75, so visible; offset -100 gives a ratio of 0.5, so hidden.
                    val size = headerItem.size.toFloat()
                    if (scrollOffset > size) return@let false // gone
                    // A positive offset, such as one from the top inset padding, makes
                    // scrollOffset negative, and the coercion caps value at size, so the ratio is
                    // 1.
                    val value = (size - scrollOffset).coerceIn(0f, size)
                    value / size >= 0.6f
                } ?: false
        }
            .distinctUntilChanged()
            .collect { currentlyVisible -> onHeaderItemVisibilityChange(currentlyVisible) }
    }

    EventEffect(
        event = scrollToTopEvent,
        onConsumed = onScrollToTopConsumed,
    ) {
        // Jumps without animation; with the header back at the top, the flow above then reports
        // true.
        listState.scrollToItem(0)
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .enabled(enabled),
        state = listState,
        contentPadding = WindowInsets.systemBars.asPaddingValues() + PaddingValues(bottom = screenPadding),
    ) {
        // Item ids serve as keys and must be unique in the list; contentType lets rows of the same
        // subtype reuse each other's compositions.
        items(
            count = items.size,
            key = { index -> items[index].id },
            contentType = { index -> items[index]::class.simpleName }
        ) { index ->
            val modifier = Modifier.animateItem(placementSpec = null).fillMaxWidth().wrapContentHeight()
            // Subtypes not listed here still take a list slot but draw nothing.
            when (val itemType = items[index]) {
                is Item.Header -> HeaderRow(modifier = modifier, item = itemType)
                is Item.RestrictedAccessDisclaimer -> RestrictedManagementDisclaimerRow(
                    modifier = modifier,
                    item = itemType,
                    onFaqClick = onFaqClick
                )
                is Item.TierProgress -> TierProgress(
                    modifier = modifier,
                    item = itemType,
                    onStatusClick = onAboutTierClick,
                    onFaqClick = onFaqClick
                )
                is Item.SectionTitle -> SectionTitleRow(modifier = modifier, item =  itemType, onAboutTierClick = onAboutTierClick)
                is Item.MembersList -> membersListRow(
                    modifier = modifier,
                    item = itemType,
                    onMembersTabClick = onMembersTabClick,
                    onMemberDetailClick = onMemberDetailClick,
                    onRemoveInvitedMemberClick = onRemoveInvitedMemberClick,
                    onInviteMemberClick = onInviteMemberClick
                )

                is Item.Cashback -> CashbackRow(modifier = modifier, item = itemType, onAboutCashbackClick = onAboutCashbackClick, onCashBackManagementClick = onCashbackManagementClick)
                is Item.SharedData -> SharedDataRow(modifier = modifier, item = itemType, onShareDataClick = onSharedDataUsageClick, onAboutSharedDataClick = onAboutSharedDataClick )
                is Item.RoamingData -> RoamingDataRow(modifier = modifier, item = itemType, onRoamingAboutClick = onAboutRoamingDataClick)
                is Item.Settings -> SettingsRow(modifier = modifier, item = itemType, onMemberDecideClick = onManageApprovalsClick, onLeaveGroupClick = onLeaveGroupClick)
                else -> {} // NOOP
            }
        }
    }
}


@ThemePreviews
@Composable
private fun Bundling2ManagementPreview() {
    // Previews are wrapped in AppTheme so the rows read their theme values as on the real screen.
    AppTheme {
        managementBody()
    }
}

@ThemePreviews
@Composable
private fun Bundling2RestrictedManagementPreview() {
    AppTheme {
        managementBodyPreview()
    }
}
