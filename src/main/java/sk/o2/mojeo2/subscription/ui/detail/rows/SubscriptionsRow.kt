/*
 * Renders the subscriptions section of a detail screen in Compose: a title with an info button,
 * then the subscriptions' price levels, then an FAQ text button. SubscriptionItem is the entry
 * point and chooses the layout from the number of subscriptions. With one subscription it shows
 * that subscription's price levels directly. Otherwise it draws a SubscriptionRow per
 * subscription, which pairs a clickable SubscriptionInfo header with PriceLevels shown only while
 * expanded. Expansion and selection are only read from the item model. Clicks are reported through
 * the callbacks with the subscription id and price level type, so the caller must update the model
 * for the screen to change.
 */
package sk.o2.mojeo2.subscription.ui.detail.rows

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.clickableWithDescription
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.AnimatedChevron
import sk.o2.mojeo2.base.composables.SelectableCard
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.bottomSpacing
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionsItem
import sk.o2.text.Texts

/**
 * Draws one subscription inside the multi-subscription list: a divider above it, its header, and
 * its price levels with bottom spacing while isExpanded is true.
 */
@Composable
private fun SubscriptionRow(
    subscription: SubscriptionsItem.Subscription,
    onToggleSubscriptionExpandClick: (SubscriptionId) -> Unit,
    onPriceLevelClick: (SubscriptionId, SubscriptionPriceLevel.Type) -> Unit,
) {
    // animateContentSize animates the column's height when toggling expansion adds or removes the
    // price levels below the header.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .animateContentSize()
    ) {
        Divider(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
        )
        SubscriptionInfo(
            subscription.id,
            subscription.name,
            subscription.additionalDescription,
            subscription.isExpanded,
            onToggleSubscriptionExpandClick,
        )

        // The price levels and the trailing spacer are composed only when expanded, so a collapsed
        // row ends right under its header.
        if (subscription.isExpanded) {
            PriceLevels(subscription, onPriceLevelClick)
            Spacer(
                modifier = Modifier
                    .height(bottomSpacing)
            )
        }
    }
}

/**
 * Header of one subscription; the whole row is clickable, and the chevron on the right follows
 * isExpanded.
 */
@Composable
private fun SubscriptionInfo(
    id: SubscriptionId,
    name: String,
    additionalDescription: String?,
    isExpanded: Boolean,
    onToggleExpandClick: (SubscriptionId) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithDescription(isExpanded) {
                // Only the id is reported; the caller decides the new expansion state and passes
                // it back through the model.
                onToggleExpandClick(id)
            }
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .padding(vertical = verticalSpacing),
        ) {
            Text(
                text = name,
                modifier = Modifier
                    .wrapContentWidth(),
                style = MaterialTheme.typography.subtitle1,
            )
            // The caption is skipped only for null; an empty string still composes an empty Text.
            if (additionalDescription != null) {
                Text(
                    text = additionalDescription,
                    modifier = Modifier
                        .wrapContentWidth(),
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.caption,
                )
            }
        }
        AnimatedChevron(expanded = isExpanded)
    }
}

/**
 * Stacks one card per price level in list order, spaced by itemSpacing; an empty list yields an
 * empty column.
 */
@Composable
private fun PriceLevels(
    subscription: SubscriptionsItem.Subscription,
    onPriceLevelClick: (SubscriptionId, SubscriptionPriceLevel.Type) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) { },
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        subscription.priceLevels.forEach { level ->
            PriceLevel(level, onPriceLevelClick)
        }
    }
}

/**
 * One selectable card for a price level; a click reports the level's subscription id and type.
 */
@Composable
private fun PriceLevel(
    level: SubscriptionsItem.PriceLevel,
    onPriceLevelClick: (SubscriptionId, SubscriptionPriceLevel.Type) -> Unit
) {
    SelectableCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalPadding, end = horizontalPadding),
        selected = level.isSelected,
        enabled = level.isEnabled.and(level.isSelected.not()),
        onClick = { onPriceLevelClick(level.subscriptionId, level.type) },
        content = {
            Row(
                modifier = Modifier.padding(all = itemSpacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = level.actualPriceText,
                    style = MaterialTheme.typography.subtitle1
                )
                // Selection wins over locking: a level that is both selected and disabled shows
                // the check, not the lock. An enabled, unselected level shows no icon.
                when {
                    level.isSelected -> {
                        Icon(
                            painter = painterResource(id = R.drawable.lib_o2_design_ic_check_white_16dp),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = resolveContentColor(LocalContentColor.current)
                        )
                    }
                    level.isEnabled.not() -> {
                        Icon(
                            painter = painterResource(id = R.drawable.lib_o2_design_ic_lock_16dp),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = resolveContentColor(LocalContentColor.current)
                        )
                    }
                }
            }
        }
    )
}

/**
 * Entry point for the whole section; the title, the subscription layout and the FAQ button are
 * stacked in one column.
 */
@Composable
internal fun SubscriptionItem(
    item: SubscriptionsItem,
    onToggleSubscriptionExpandClick: (SubscriptionId) -> Unit,
    onPriceLevelClick: (SubscriptionId, SubscriptionPriceLevel.Type) -> Unit,
    onPriceLevelsFaqClick: () -> Unit,
    onSubscriptionFaqClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = verticalSpacing)
    ) {
        val subscriptions = item.subscriptions
        val count = subscriptions.size
        Title(item, onPriceLevelsFaqClick)
        when {
            // Any count other than one takes the row branch, including zero, which then draws only
            // the closing divider.
            count == 1 -> {
                // 1 Subscription -> only show its PriceLevels
                val subscription = subscriptions.first()
                PriceLevels(subscription, onPriceLevelClick)
            }
            else -> {
                // Each row draws its own top divider. With three subscriptions that gives three
                // dividers, plus the closing one below.
                subscriptions.forEach { subscription ->
                    SubscriptionRow(subscription, onToggleSubscriptionExpandClick, onPriceLevelClick)
                }
                // Closes the list under the last row, since each row only has a divider above it.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding)
                )
            }
        }
        // The FAQ button is shown whatever the number of subscriptions.
        textButtonWithPadding(
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalSpacing),
            text = Texts.getText(id = R.string.mojeo2_subscription_ui_subscriptions_faqLink),
            onClick = onSubscriptionFaqClick,
        )
    }
}

/**
 * Section heading with a round info button that reports taps through onFaqClick.
 */
@Composable
private fun Title(
    item: SubscriptionsItem,
    onFaqClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = horizontalPadding,
                end = itemSpacing,
                bottom = bottomSpacing,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The plural title is used only for more than one subscription; one or zero subscriptions
        // get the singular title.
        Text(
            text = Texts.getText(id = if (item.subscriptions.size > 1) R.string.mojeo2_subscription_ui_subscriptions_pluralTitle else R.string.mojeo2_subscription_ui_subscriptions_singularTitle),
            modifier = Modifier
                .wrapContentWidth()
                .semantics(mergeDescendants = false) { },
            style = MaterialTheme.typography.h3,
        )
        // The clip comes before clickable, so the press feedback and touch target are confined to
        // the 36dp circle.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .clickable(
                    role = Role.Button,
                    onClick = onFaqClick
                )
        ) {
            // The content description gives the icon-only button its accessible label.
            Icon(
                painter = painterResource(id = R.drawable.lib_o2_design_ic_info_16dp),
                contentDescription = Texts.getText(id = R.string.mojeo2_subscription_ui_subscriptions_faq_pricingStandardInfo),
                modifier = Modifier
                    .size(20.dp),
                tint = placeholderColor(),
            )
        }
    }
}
