/*
 * Chooses the card for a dashboard item from the item's runtime type and hands the inner content
 * to a composable for that type. Every branch uses the same full width, side padding and top
 * spacing. The enabled state of a card comes from the item's processing or fetching flags, so the
 * card ignores taps while that work is running. The usage and credit branches build the Card
 * without its onClick parameter and pass the click into their content instead. The other branches
 * use the clickable Card overload, which is why ExperimentalMaterialApi is opted into.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.dashboard.BusinessContactItem
import sk.o2.mojeo2.dashboard.CreditItem
import sk.o2.mojeo2.dashboard.CurrentUsagePriceItem
import sk.o2.mojeo2.dashboard.EmailVerificationItem
import sk.o2.mojeo2.dashboard.Item
import sk.o2.mojeo2.dashboard.DraraTecAdditionalVoiceAndMessagesCreditTopUpItem
import sk.o2.mojeo2.dashboard.PendingDraraTecSetupItem
import sk.o2.mojeo2.dashboard.ScheduledTariffChangeItem
import sk.o2.mojeo2.dashboard.ServiceResetItem
import sk.o2.mojeo2.dashboard.UsageItem

// Card shown inside a dashboard row's PartialBackgroundContainer, chosen by the item type.
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun UsageRowCardContent(item: Item?, onClick: () -> Unit) {
    when (item) {
        // A null item shares the usage branch. The cast to UsageItem? cannot fail, because only
        // null or a UsageItem reaches this branch.
        null, is UsageItem -> Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = contentPadding, top = spacing, end = contentPadding)
                .withTestTag("usageCard"),
            elevation = cardElevation,
            content = { DashboardRowContent(item as UsageItem?, onClick) }
        )
        is CurrentUsagePriceItem -> {
            // This when covers both CurrentUsagePriceItem subtypes. A TV tariff card is never
            // tappable, and a voice and data card is tappable only when its isClickable flag is
            // set.
            val enabled = when (item) {
                is CurrentUsagePriceItem.VoiceAndDataTariff -> item.isClickable
                is CurrentUsagePriceItem.TvTariff -> false
            }
            // height(IntrinsicSize.Min) fixes the card at its content's minimum intrinsic height,
            // so children that fill the height stretch to match the tallest sibling.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(start = contentPadding, top = spacing, end = contentPadding)
                    .withTestTag("currentUsagePriceCard"),
                enabled = enabled,
                elevation = cardElevation,
                onClick = onClick,
                content = { CurrentUsagePriceRowComposable(item) }
            )
        }
        is CreditItem -> Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(start = contentPadding, top = spacing, end = contentPadding),
            elevation = cardElevation,
            content = { CreditRowComposable(item, onClick) }
        )
        is ServiceResetItem -> Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(start = contentPadding, top = spacing, end = contentPadding),
            enabled = !item.isTopUpProcessing && !item.isGlobalProcessing,
            elevation = cardElevation,
            onClick = onClick,
            content = { ServiceResetRowContent(item) }
        )
        is ScheduledTariffChangeItem -> {
            // The flag is computed once and given to both the Card and its content, so the two
            // always agree on whether the card is active.
            val enabled = !item.isTopUpProcessing && !item.isGlobalProcessing
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(start = contentPadding, top = spacing, end = contentPadding),
                enabled = enabled,
                elevation = cardElevation,
                onClick = onClick,
                content = { ScheduledTariffChangeRowContent(item, enabled) }
            )
        }
        is BusinessContactItem -> Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = contentPadding, top = spacing, end = contentPadding)
                .withTestTag("BusinessContactCard"),
            elevation = cardElevation,
            onClick = onClick,
            content = { BusinessContactRowComposable(item) }
        )
        is EmailVerificationItem -> {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = contentPadding, top = spacing, end = contentPadding)
                    .withTestTag("emailVerificationRow"),
                elevation = cardElevation,
                onClick = onClick,
                content = { EmailVerificationRowComposable(item) }
            )
        }
        is PendingDraraTecSetupItem -> {
            // The card stays disabled while isFetching is true, so taps during a fetch do nothing.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = contentPadding, top = spacing, end = contentPadding),
                enabled = !item.isFetching,
                elevation = cardElevation,
                onClick = onClick,
                content = { PendingDraraTecSetupRowComposable(item) }
            )
        }
        is DraraTecAdditionalVoiceAndMessagesCreditTopUpItem -> {
            // This follows the same rule as the scheduled tariff change card: both processing
            // flags must be false. The result is shared with the content.
            val enabled = !item.isTopUpProcessing && !item.isGlobalProcessing
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(start = contentPadding, top = spacing, end = contentPadding),
                enabled = enabled,
                elevation = cardElevation,
                onClick = onClick,
                content = { DraraTecAdditionalVoiceAndMessagesCreditTopUpRowContent(item, enabled) }
            )
        }
    }
}
