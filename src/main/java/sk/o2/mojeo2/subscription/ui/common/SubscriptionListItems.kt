package sk.o2.mojeo2.subscription.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.theme.bodyBold
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.smallBoldText
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.text.Texts
import sk.o2.url.Url

private val subscriptionIconSize = 40.dp

/**
 * Row of an active subscription: icon, title and category, then its price, price-level badge and
 * note when present.
 */
@Composable
fun ActiveSubscriptionListItem(
    modifier: Modifier,
    title: String,
    category: String?,
    iconUrl: Url?,
    price: String?,
    badge: SubscriptionBadge?,
    note: String?,
    showAddOnAvailableBadge: Boolean,
    onSubscriptionDetailClick: () -> Unit,
) {
    SubscriptionListItem(
        modifier = modifier,
        title = title,
        category = category,
        iconUrl = iconUrl,
        showAddOnAvailableBadge = showAddOnAvailableBadge,
        onClick = onSubscriptionDetailClick,
    ) {
        if (price != null) {
            Text(text = price, style = MaterialTheme.typography.bodyBold)
        }
        if (badge != null) {
            Text(
                text = badge.text,
                style = MaterialTheme.typography.smallBoldText,
                color = MaterialTheme.colors.primary,
            )
        }
        if (note != null) {
            Text(text = note, style = MaterialTheme.typography.smallText)
        }
    }
}

/**
 * Row of a subscription that is not active: icon, title and category only.
 */
@Composable
fun InactiveSubscriptionListItem(
    modifier: Modifier,
    title: String,
    category: String?,
    iconUrl: Url?,
    showAddOnAvailableBadge: Boolean,
    onSubscriptionDetailClick: () -> Unit,
) {
    SubscriptionListItem(
        modifier = modifier,
        title = title,
        category = category,
        iconUrl = iconUrl,
        showAddOnAvailableBadge = showAddOnAvailableBadge,
        onClick = onSubscriptionDetailClick,
    ) {}
}

@Composable
private fun SubscriptionListItem(
    modifier: Modifier,
    title: String,
    category: String?,
    iconUrl: Url?,
    showAddOnAvailableBadge: Boolean,
    onClick: () -> Unit,
    details: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        if (iconUrl != null) {
            IconAsyncImage(modifier = Modifier.size(subscriptionIconSize), model = iconUrl.value)
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.bodyBold)
            if (category != null) {
                Text(text = category, style = MaterialTheme.typography.smallText)
            }
            if (showAddOnAvailableBadge) {
                Text(
                    text = Texts.getText(R.string.subscription_add_on_available),
                    style = MaterialTheme.typography.smallBoldText,
                    color = MaterialTheme.colors.secondary,
                )
            }
            details()
        }
    }
}
