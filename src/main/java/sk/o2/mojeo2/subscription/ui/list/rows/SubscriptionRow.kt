/*
 * Adapts the list's Active and Inactive subscription items to the shared list item composables by
 * copying their fields across. Each click is wrapped so that the callback receives the same item
 * the row was built from.
 */
package sk.o2.mojeo2.subscription.ui.list.rows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.subscription.ui.common.ActiveSubscriptionListItem
import sk.o2.mojeo2.subscription.ui.common.InactiveSubscriptionListItem
import sk.o2.mojeo2.subscription.ui.list.SubscriptionItem

@Composable
public fun ActiveSubscriptionRow(
    modifier: Modifier,
    active: SubscriptionItem.Active,
    onSubscriptionDetailClick: (SubscriptionItem.Active) -> Unit,
) {
    // The add-on badge is always off in this list. Only the active row passes a price, badge and
    // note.
    ActiveSubscriptionListItem(
        modifier = modifier,
        title = active.title,
        category = active.category,
        iconUrl = active.iconUrl,
        price = active.priceText,
        badge = active.badge,
        note = active.note,
        showAddOnAvailableBadge = false,
        onSubscriptionDetailClick = { onSubscriptionDetailClick(active) },
    )
}

@Composable
public fun InactiveSubscriptionRow(
    modifier: Modifier,
    inactive: SubscriptionItem.Inactive,
    onSubscriptionDetailClick: (SubscriptionItem.Inactive) -> Unit,
) {
    // No price, badge or note is passed for inactive items.
    InactiveSubscriptionListItem(
        modifier = modifier,
        title = inactive.title,
        category = inactive.category,
        iconUrl = inactive.iconUrl,
        showAddOnAvailableBadge = false,
        onSubscriptionDetailClick = { onSubscriptionDetailClick(inactive) },
    )
}
