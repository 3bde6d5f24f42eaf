/*
 * Adapts active and inactive dashboard subscription items to the shared subscription list items,
 * copying their fields across and hiding the add-on badge. Each row wraps its item-taking callback
 * into a no-argument one.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.dashboard.SubscriptionItem
import sk.o2.mojeo2.subscription.ui.common.ActiveSubscriptionListItem
import sk.o2.mojeo2.subscription.ui.common.InactiveSubscriptionListItem

@Composable
fun ActiveSubscriptionRow(
    modifier: Modifier,
    active: SubscriptionItem.Subscription.Active,
    onSubscriptionDetailClick: (SubscriptionItem.Subscription.Active) -> Unit
) {
    ActiveSubscriptionListItem(
        modifier = modifier,
        title = active.title,
        category = active.category,
        iconUrl = active.iconUrl,
        price = active.priceText,
        badge = active.badge,
        note = active.note,
        showAddOnAvailableBadge = false,
        onSubscriptionDetailClick = remember(onSubscriptionDetailClick, active) { { onSubscriptionDetailClick(active) } }
    )
}

@Composable
fun InactiveSubscriptionRow(
    modifier: Modifier,
    inactive: SubscriptionItem.Subscription.Inactive,
    onSubscriptionDetailClick: (SubscriptionItem.Subscription.Inactive) -> Unit
) {
    // Unlike the active row, no price, badge or note is passed here.
    InactiveSubscriptionListItem(
        modifier = modifier,
        title = inactive.title,
        category = inactive.category,
        iconUrl = inactive.iconUrl,
        showAddOnAvailableBadge = false,
        onSubscriptionDetailClick = remember(onSubscriptionDetailClick, inactive) { { onSubscriptionDetailClick(inactive) } }
    )
}
