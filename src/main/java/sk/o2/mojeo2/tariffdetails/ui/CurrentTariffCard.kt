/*
 * Draws the current tariff as a card: the title, a row with the recurring charge, then optional
 * selling points, a selling argument and a subscriptions block, each shown only when its data is
 * present. Clicks are not handled here. A tooltip on a selling point is turned into a
 * MoreInfo.Popup and passed to onTooltipClick, and the subscriptions block reports the tariff id
 * through onSubscriptionsClick.
 */
package sk.o2.mojeo2.tariffdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.infoBadge
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.spacingMedium as sectionPadding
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
) { Column(Modifier.padding(contentPadding)) {
    with(item) {
        Text(title, style = MaterialTheme.typography.h5)
        Spacer(Modifier.height(sectionPadding))

        RecurringChargeSection(Texts.getText(R.string.tariff_current_recurring_charge_header), recurringCharge)

        // Null and empty lists both skip the points and their leading spacer, so no gap is left.
        if (!sellingPoints.isNullOrEmpty()) {
            Spacer(Modifier.height(sectionSpacing))
            // A click whose item has no tooltip does nothing; otherwise the tooltip's title and
            // description become the popup's title and text.
            sellingPoints.forEach { point -> sellingPoint(point) { it.tooltip?.let { tooltip -> onTooltipClick(MoreInfo.Popup(tooltip.title, tooltip.description)) } } }
        }
        if (!sellingArgument.isNullOrEmpty()) {
            Spacer(Modifier.height(sectionSpacing))
            SellingArgumentSection(text = sellingArgument, highlight = sellingArgumentHighlight)
        }

        // A missing label is shown as an empty string rather than hiding the block.
        if (subscriptions != null) {
            Spacer(Modifier.height(sectionSpacing))
            subscriptionsCard(
                id = id,
                label = subscriptions.label.orEmpty(),
                icons = subscriptions.includedSubscriptionIconUrls,
                onSubscriptionsClick = onSubscriptionsClick,
            )
        }
    }
} }

@Composable
private fun RecurringChargeSection(title: String, recurringCharge: TariffItemRecurringCharge) {
    // Merging descendant semantics lets accessibility services read the title, the middle card and
    // the charge as one element; weight with fill = false lets a long title shrink instead of
    // pushing the charge off the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(rowPadding)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f, fill = false), style = MaterialTheme.typography.h5)
        Spacer(Modifier.width(itemSpacing))
        textCard(
            Texts.string(2131888980),
            MaterialTheme.colors.hintColor,
            MaterialTheme.colors.onBackgroundColor,
        )
        Spacer(Modifier.width(itemSpacing))
        // Fully qualified so the call resolves to the package-level recurringCharge composable,
        // not the parameter with the same name.
        sk.o2.mojeo2.tariffdetails.ui.recurringCharge(recurringCharge)
    }
}

/**
 * The selling argument as HTML, with its highlight as a badge under it when there is one.
 */
@Composable
private fun SellingArgumentSection(text: String, highlight: String?) {
    HtmlText(text = text, style = MaterialTheme.typography.body2)
    // Only null skips the badge; an empty highlight string still draws a spacer and an empty
    // badge.
    highlight?.let {
        Spacer(Modifier.height(itemSpacing))
        infoBadge(modifier = Modifier.fillMaxWidth(), enabled = true, text = it)
    }
}
