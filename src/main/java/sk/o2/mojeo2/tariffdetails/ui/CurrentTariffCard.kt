package sk.o2.mojeo2.tariffdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.hintColor
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.onBackgroundColor
import sk.o2.mojeo2.base.theme.rowPadding
import sk.o2.tariff.TariffId
import sk.o2.text.Texts

@Composable
fun CurrentTariffCard(
    item: CurrentTariffItem,
    onSubscriptionsClick: (TariffId) -> Unit,
    onTooltipClick: (MoreInfo.Popup) -> Unit,
) = Card(
    modifier = Modifier.fillMaxWidth(),
    elevation = cardElevation,
) {
    with(item) {
        Text(title, style = heading02)
        Spacer(Modifier.height(sectionPadding))

        RecurringChargeSection(Texts.recurringChargeHeader, recurringCharge)

        // Each optional section puts its spacer before itself, so an absent section leaves no gap.
        // An empty list or string hides the section just like null.
        if (!sellingPoints.isNullOrEmpty()) {
            Spacer(Modifier.height(sectionSpacing))
            SellingPoints(sellingPoints)
        }
        if (!sellingArgument.isNullOrEmpty()) {
            Spacer(Modifier.height(sectionSpacing))
            // sellingArgumentHighlight is only shown alongside a non-empty sellingArgument.
            SellingArgumentSection(text = sellingArgument, highlight = sellingArgumentHighlight)
        }

        if (subscriptions != null) {
            Spacer(Modifier.height(sectionSpacing))
            Section(
                title = Texts.subscriptionsHeader,
                onClick = { onSubscriptionsClick(id) },
                contentAlignment = Alignment.CenterStart
            ) {
                Subscriptions(subscriptions, onTooltipClick)
            }
        }
    }
}

@Composable
private fun RecurringChargeSection(title: String, recurringCharge: TariffItemRecurringCharge) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(rowPadding)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With fill = false the title may shrink for long text but takes no slack space, so
        // SpaceBetween still spreads the row.
        Text(title, Modifier.weight(1f, fill = false), style = MaterialTheme.typography.h5)
        Spacer(Modifier.width(itemSpacing))
        TariffLabel(
            Texts.string(2131888980),
            MaterialTheme.colors.hintColor,
            MaterialTheme.colors.onBackgroundColor,
        )
        Spacer(Modifier.width(itemSpacing))
        RecurringChargeValue(recurringCharge)
    }
}
