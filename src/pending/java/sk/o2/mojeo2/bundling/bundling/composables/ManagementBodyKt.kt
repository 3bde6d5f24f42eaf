/*
 * Renders the bundling management screen as a single lazy, scrollable list built from the caller's
 * Item values. Each Item variant is drawn by its own composable, and every user action is reported
 * through a hoisted callback, so this code holds no screen state apart from the scroll position. A
 * scroll-to-top request arrives as a StateEvent, which is consumed once the list has jumped back
 * to the first row.
 */
package sk.o2.mojeo2.bundling.bundling.composables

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
import androidx.compose.ui.Modifier
import sk.o2.compose.addPaddingValues
import sk.o2.compose.stateevents.EventEffect
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.base.composables.drawLazyListOverscrollOverlay
import sk.o2.mojeo2.base.theme.bottomSpacing
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.bundling.Item

/**
 * Some callbacks serve more than one row: onFaqClick is used by both the disclaimer and tier
 * progress, onAboutCashbackClick by both tier progress and cashback, and onMemberDetailClick by
 * both the header and the members card.
 */
@Composable
internal fun ManagementBody(
    items: List<Item>,
    scrollToTopEvent: StateEvent,
    onScrollToTopConsume: () -> Unit,
    onTierProgressNodeClick: (id: Bundling.TierId) -> Unit,
    onAboutTierClick: (id: Bundling.TierId) -> Unit,
    onFaqClick: () -> Unit,
    onMembersTabClick: (Item.MembersList) -> Unit,
    onMemberDetailClick: (Bundling.Member) -> Unit,
    onRemoveInvitedMemberClick: (Bundling.Member.Invited) -> Unit,
    onInviteMemberClick: () -> Unit,
    onCashbackClaimClick: () -> Unit,
    onCashbackTransactionsClick: () -> Unit,
    onAboutCashbackClick: () -> Unit,
    onSharedDataUsageClick: () -> Unit,
    onAboutSharedDataClick: () -> Unit,
    onAboutRoamingDataClick: () -> Unit,
    onManageApprovalsClick: () -> Unit,
    onLeaveGroupClick: () -> Unit,
) {
    // The list state is remembered across recompositions and shared by the scroll effect, the
    // overscroll overlay and the LazyColumn, so all three act on the same scroll position.
    val listState = rememberLazyListState()
    // The block runs when the event fires, and onScrollToTopConsume is handed over as the
    // consumption callback so the caller can clear the event.
    EventEffect(event = scrollToTopEvent, onConsumed = onScrollToTopConsume) {
        // scrollToItem jumps straight to the first row without animating.
        listState.scrollToItem(index = 0)
    }
    // The content padding combines the system bar insets with an extra bottom gap, so the first
    // and last rows can scroll clear of the status and navigation bars.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .drawLazyListOverscrollOverlay(listState = listState),
        state = listState,
        contentPadding = addPaddingValues(
            WindowInsets.systemBars.asPaddingValues(),
            PaddingValues(bottom = bottomSpacing)
        ),
    ) {
        // Keys must be unique within the list. Every variant except SectionTitle maps to a fixed
        // string, so the list can hold at most one item of each of those variants, and
        // SectionTitle items must differ by section. Using the class as contentType lets rows of
        // the same variant reuse each other's compositions.
        items(items, key = {
            when (it) {
                is Item.Header -> "header"
                is Item.RestrictedAccessDisclaimer -> "restrictedAccessDisclaimer"
                is Item.TierProgress -> "tierProgress"
                is Item.SectionTitle -> "sectionTitle${it.section}"
                is Item.MembersList -> "invitationsList"
                is Item.Cashback -> "cashback"
                is Item.SharedData -> "sharedData"
                is Item.RoamingData -> "roamingData"
                is Item.Settings -> "settings"
            }
        }, contentType = { it::class }) {
            // animateItem relies on the stable keys above to animate rows that are inserted,
            // removed or moved. The same modifier is passed to every row type.
            val modifier = Modifier
                .animateItem()
                .fillMaxWidth()
                .wrapContentHeight()
            // Adding a new Item variant needs a branch here and a matching key branch in the
            // lambda above.
            when (it) {
                is Item.Header -> header(
                    modifier = modifier,
                    item = it,
                    onHappinessClick = onMemberDetailClick,
                    onInviteMemberClick = onInviteMemberClick
                )
                is Item.RestrictedAccessDisclaimer -> RestrictedManagementDisclaimer(
                    modifier = modifier,
                    item = it,
                    onAboutClick = onFaqClick,
                )
                is Item.TierProgress -> TierProgress(
                    modifier = modifier,
                    item = it,
                    onTierNodeClick = onTierProgressNodeClick,
                    onFaqClick = onFaqClick,
                    onAboutClick = onAboutCashbackClick
                )
                is Item.SectionTitle -> sectionTitle(
                    modifier = modifier,
                    item = it,
                    onAboutTierClick = onAboutTierClick
                )
                is Item.MembersList -> MembersCard(
                    modifier = modifier,
                    item = it,
                    onMembersTabClick = onMembersTabClick,
                    onMemberDetailClick = onMemberDetailClick,
                    onRemoveInvitedMemberClick = onRemoveInvitedMemberClick,
                    onInviteMemberClick = onInviteMemberClick
                )
                is Item.Cashback -> Cashback(
                    modifier = modifier,
                    item = it,
                    onAboutClick = onAboutCashbackClick,
                    onInfoClick = onCashbackTransactionsClick,
                    onClaimCashbackClick = onCashbackClaimClick
                )
                is Item.SharedData -> SharedData(
                    modifier = modifier,
                    item = it,
                    onSharedGBUsageClick = onSharedDataUsageClick,
                    onAboutClick = onAboutSharedDataClick
                )
                is Item.RoamingData -> RoamingData(
                    modifier = modifier,
                    item = it,
                    onAboutClick = onAboutRoamingDataClick
                )
                is Item.Settings -> Settings(
                    modifier = modifier,
                    item = it,
                    onManageApprovalsClick = onManageApprovalsClick,
                    onLeaveGroupClick = onLeaveGroupClick
                )
            }
        }
    }
}
