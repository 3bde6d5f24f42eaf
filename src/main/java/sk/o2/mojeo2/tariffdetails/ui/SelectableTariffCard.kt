/*
 * Draws one radio-selectable tariff in a list of tariffs: a clickable card row with an optional
 * eye-catcher label, a radio button, the title and the recurring charge, plus an expanded details
 * section below it only while the item is selected. SelectableTariffItemContent is the public
 * entry point. It unpacks a SelectableTariffItem, sets the ripple color and hands fields to the
 * private card and details composables. Clicks leave as callbacks carrying a TariffId, a label, a
 * PromotionId or a tooltip. The selection state is read from the item and never changed here.
 */
package sk.o2.mojeo2.tariffdetails.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.RadioButton
import sk.o2.mojeo2.base.theme.contentPadding as cardPadding
import sk.o2.mojeo2.base.theme.hintColor
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.onBackgroundColor
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.tariff.TariffId

/**
 * The card row for one tariff; it reads isSelected but does not change it, so the caller must feed
 * a new state back after onClick.
 */
@Composable
private fun SelectableTariffCard(
    id: TariffId,
    isSelected: Boolean,
    label: String?,
    title: String,
    recurringCharge: TariffItemRecurringCharge,
    onClick: (TariffId) -> Unit,
) {
    // selectable makes the whole row one click target with radio-button semantics, and every click
    // reports this card's id.
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(isSelected, onClick = { onClick(id) }, role = Role.RadioButton)
            .padding(cardPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f, fill = false) the text column takes only the width the charge leaves it,
        // so long titles wrap instead of pushing the price out.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The eye-catcher label row appears only when a label is given.
            if (label != null) {
                textCard(label, MaterialTheme.colors.hintColor, MaterialTheme.colors.onBackgroundColor)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = isSelected)
                Spacer(modifier = Modifier.width(itemSpacing))
                Text(text = title, style = MaterialTheme.typography.subtitle1)
            }
        }
        Spacer(modifier = Modifier.width(itemSpacing))
        // The full package path names the top-level function explicitly, not the parameter of the
        // same name.
        sk.o2.mojeo2.tariffdetails.ui.recurringCharge(recurringCharge)
    }
}

/**
 * Leaving onPromotionHighlightClick null means highlights get no click handler, while
 * onMoreInfoClick defaults to a no-op.
 */
@Composable
public fun SelectableTariffItemContent(
    item: SelectableTariffItem,
    onItemClick: (TariffId) -> Unit,
    onSubscriptionsClick: (label: String) -> Unit,
    onPromotionHighlightClick: ((PromotionId, label: String) -> Unit)? = null,
    onMoreInfoClick: ((llURL: String) -> Unit)? = { },
    onTooltipClick: (TariffItemSellingPoint.Tooltip) -> Unit,
) {
    with(item) {
        // The color fades over 1000 ms toward primary when selected and toward transparent
        // otherwise. Only TariffCardContent reads it, and that is composed only while selected.
        val borderColor by animateColorAsState(
            targetValue = when {
                item.isSelected -> MaterialTheme.colors.primary
                else -> Color.Transparent
            },
            label = "animateTariffBorderColor",
            animationSpec = tween(1_000),
        )

        LocalContentColor.current

        // The ripple color override covers both the card and the details below it.
        CompositionLocalProvider(
            LocalRippleConfiguration provides RippleConfiguration(
                color = placeholderColor(),
            ),
        ) {
            SelectableTariffCard(
                id = id,
                isSelected = isSelected,
                label = eyeCatcherLabel,
                title = title,
                recurringCharge = recurringCharge,
                onClick = onItemClick,
            )

            // Only the selected item shows details, and null sellingPoints or promotionHighlights
            // become empty lists.
            if (item.isSelected) {
                TariffCardContent(
                    id = id,
                    title = title,
                    eyeCatcherLabel = eyeCatcherLabel,
                    selectedBorderColor = borderColor,
                    tariffSellingPoints = sellingPoints ?: emptyList(),
                    subscriptions = subscriptions,
                    sellingArgument = sellingArgument,
                    sellingArgumentHighlight = sellingArgumentHighlight,
                    moreInfo = moreInfo,
                    onMoreInfoClick = onMoreInfoClick,
                    onSubscriptionsClick = onSubscriptionsClick,
                    promotionHighlights = promotionHighlights ?: emptyList(),
                    onPromotionHighlightClick = onPromotionHighlightClick,
                    onTooltipClick = onTooltipClick,
                )
            }
        }
    }
}

/**
 * What the selected tariff shows under its card: the selling points, promotion highlights, the
 * subscriptions card, the more-info action, the selling argument and its highlight badge.
 */
@Composable
private fun TariffCardContent(
    id: TariffId,
    title: String,
    eyeCatcherLabel: String?,
    selectedBorderColor: Color,
    tariffSellingPoints: List<TariffItemSellingPoint>,
    subscriptions: TariffItemSubscriptions?,
    sellingArgument: String?,
    sellingArgumentHighlight: String?,
    moreInfo: MoreInfo?,
    onMoreInfoClick: ((llURL: String) -> Unit)?,
    onSubscriptionsClick: (label: String) -> Unit,
    promotionHighlights: List<TariffItemPromotionHighlight>,
    onPromotionHighlightClick: ((PromotionId, label: String) -> Unit)?,
    onTooltipClick: (TariffItemSellingPoint.Tooltip) -> Unit,
) {
    // Subscriptions clicks pass "" when subscriptions or its label is null. The footer gets a
    // click only if both moreInfo.label and onMoreInfoClick exist. Highlight clicks forward the
    // highlight's id and label. Tooltip clicks fire only for points that have a tooltip.
    tariffDetails(
        tariffId = id,
        selling = tariffSellingPoints,
        subscriptions = subscriptions,
        onSubscriptionsClick = { onSubscriptionsClick(subscriptions?.label.orEmpty()) },
        text = sellingArgument,
        badge = sellingArgumentHighlight,
        highlights = promotionHighlights,
        footerLabel = moreInfo?.label,
        onFooterClick = moreInfo?.label?.let { label -> onMoreInfoClick?.let { onClick -> { onClick(label) } } },
        onHighlightClick = onPromotionHighlightClick?.let { onClick -> { _, highlight -> onClick(highlight.id, highlight.label) } },
        onTooltipClick = { point -> point.tooltip?.let(onTooltipClick) },
    )
}
