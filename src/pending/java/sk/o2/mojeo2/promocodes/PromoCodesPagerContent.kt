/*
 * Renders one page of the promo codes pager, chosen by its index into the PromoCodesItemsTab
 * entries: either a referral list or a redeem code form. The class is a composable function
 * object, so it can be passed as the pager's page content, and Compose calls invoke with the pager
 * scope and page index. All data and callbacks are fixed at construction. The referral page uses
 * items and the invite, cancel, item click and refresh callbacks, and the redeem page uses the
 * code text, the enabled flag and its two callbacks.
 */
package sk.o2.mojeo2.promocodes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.theme.horizontalSpacing
import sk.o2.mojeo2.promocodes.PromoCodesViewModel.State
import sk.o2.mojeo2.promocodes.composables.RedeemCodeTabBody
import sk.o2.mojeo2.promocodes.composables.ReferTabList
import sk.o2.promocodes.PromoCodeId

internal class PromoCodesPagerContent(
    private val items: List<State.Item>,
    private val onInviteClick: () -> Unit,
    private val onCancelCode: (PromoCodeId) -> Unit,
    private val onItemClick: (State.Item.Applied) -> Unit,
    private val onRefresh: () -> Unit,
    private val redeemCode: String?,
    private val isRedeemEnabled: Boolean,
    private val onRedeemCodeChange: (String) -> Unit,
    private val onRedeemSubmit: () -> Unit,
 ) : @Composable (
    pagerScope: PagerScope,
    page: Int,
 ) -> Unit {

    /**
     * page picks a tab by its position in entries, so a page index at or beyond the entry count
     * makes the lookup throw IndexOutOfBoundsException.
     */
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ): Unit = when (State.PromoCodesItemsTab.entries[page]) {
        State.PromoCodesItemsTab.REFER -> {
            // items is split by subtype into three lists, each split scanning the whole list
            // again; Used and Cancelled items both land in applied, and an item of no listed type
            // is not shown.
            ReferTabList(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.a())
                    .padding(horizontal = horizontalSpacing),
                available = items.filterIsInstance<State.Item.Available>(),
                applied = items.filterIsInstance<State.Item.Applied>(),
                reserved = items.filterIsInstance<State.Item.Reserved>(),
                onInviteClick = onInviteClick,
                onCancelClick = onCancelCode,
                onItemClick = onItemClick,
                onRefresh = onRefresh,
            )
        }
        State.PromoCodesItemsTab.ENTER_CODE -> {
            // Unlike the referral page, this body scrolls vertically with a remembered scroll
            // state. Its background is applied before the navigation bar and horizontal padding,
            // so the colour also fills those padded areas.
            RedeemCodeTabBody(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colors.k())
                    .navigationBarsPadding()
                    .padding(horizontal = horizontalSpacing),
                redeemCode = redeemCode,
                isRedeemEnabled = isRedeemEnabled,
                onRedeemCodeChange = onRedeemCodeChange,
                onRedeemSubmit = onRedeemSubmit,
            )
        }
    }
}
