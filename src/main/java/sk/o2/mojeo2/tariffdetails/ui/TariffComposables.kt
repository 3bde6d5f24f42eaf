/*
 * Builds the Compose pieces of a tariff item. tariffDetails stacks several optional sections in
 * one column: selling points with dividers, promotion highlight badges, a subscriptions entry, a
 * footer action card, HTML text and an info badge. A section appears only when its input is
 * present, and small spacers separate the sections. Click callbacks are passed down unchanged,
 * with the tariff id bound in where a child needs it. The subscriptions entry falls back to
 * actionCard when there are no icon URLs. recurringCharge is used on its own and renders a
 * right-aligned price column: a price line and an optional caption beneath it.
 */
package sk.o2.mojeo2.tariffdetails.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.textResource
import sk.o2.formatter.format
import sk.o2.mojeo2.base.composables.DiscountText
import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.composables.customBadge
import sk.o2.mojeo2.base.composables.infoBadge as textBadge
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.iconSize
import sk.o2.mojeo2.base.theme.itemSpacing as mediumPadding
import sk.o2.mojeo2.base.theme.primaryColor
import sk.o2.mojeo2.base.theme.spacingS as regularPadding
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.themedColor
import sk.o2.mojeo2.base.theme.elementSpacing as valueSpacing
import sk.o2.mojeo2.tariffdetails.R
import sk.o2.tariff.TariffId
import sk.o2.text.Texts

/**
 * A null text renders as an empty string. The click modifier sits on the Text, not the Card, so
 * only the text bounds react to taps, and with a null onClick nothing is clickable.
 */
@Composable
internal fun actionCard(
    text: String?,
    onClick: (() -> Unit)?
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.primaryColor,
        elevation = 0.dp,
    ) {
        Text(
            text = text.orEmpty(),
            modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
        )
    }
}

@Composable
internal fun promotionHighlight(
    id: TariffId,
    highlight: TariffItemPromotionHighlight,
    onInfoClick: ((TariffId, TariffItemPromotionHighlight) -> Unit)?
) {
    // The handler stays null unless the highlight has an info dialog and a callback exists, so
    // customBadge gets a null onClick in every other case.
    var dialogHandler: (() -> Unit)? = null
    if (highlight.hasInfoDialog && onInfoClick != null) {
        // The lambda captures id and highlight, so the caller learns which tariff and which badge
        // was tapped.
        dialogHandler = {
            onInfoClick(id, highlight)
        }
    }
    customBadge(
        onClick = dialogHandler,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(highlight.label)
    }
}

@Composable
internal fun sellingPoint(
    point: TariffItemSellingPoint,
    onTooltipClick: (TariffItemSellingPoint) -> Unit
) {

    // Merging descendants makes the title, value, unit, tooltip icon and note read as one
    // accessibility node.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .padding(vertical = smallPadding)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title the width left after the value group is measured, so long
            // titles wrap to at most two lines and then ellipsize instead of pushing the value off
            // screen.
            Text(
                text = point.title,
                style = MaterialTheme.typography.body1,
                color = themedColor(LocalContentColor.current),
                modifier = Modifier.weight(1f),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each spacer is emitted together with its text, so a missing value or unit leaves
                // no stray gap.
                if (point.value != null) {
                    Spacer(Modifier.width(valueSpacing))
                    Text(
                        modifier = Modifier.alignBy(FirstBaseline),
                        text = point.value,
                        style = MaterialTheme.typography.subtitle1,
                    )
                }
                if (point.unit != null) {
                    Spacer(Modifier.width(regularPadding))
                    Text(
                        modifier = Modifier.alignBy(FirstBaseline),
                        text = point.unit,
                        style = MaterialTheme.typography.smallText,
                    )
                }

                // The icon exists only when a tooltip is present. Its content description is
                // formatted with the tooltip title, and tapping it passes the whole selling point,
                // not just the tooltip.
                point.tooltip?.let { tooltip ->
                    Spacer(Modifier.width(mediumPadding))
                    Icon(
                        painter = painterResource(R.drawable.ic_tooltip_info),
                        tint = themedColor(LocalContentColor.current),
                        contentDescription = textResource(R.string.accessibility_learn_more, tooltip.title),
                        modifier = Modifier.clickable { onTooltipClick(point) },
                    )
                }
            }
        }

        // The optional note goes under the title row, separated by a medium spacer.
        if (point.note != null) {
            Spacer(Modifier.height(mediumPadding))
            Text(
                text = point.note,
                color = themedColor(LocalContentColor.current),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.captionText,
            )
        }
    }
}

@Composable
internal fun subscriptionsCard(
    id: TariffId,
    label: String,
    icons: List<String>?,
    onSubscriptionsClick: (TariffId) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.primaryColor,
        elevation = 0.dp,
    ) {
        // With at least one icon URL, the whole row is clickable and a small spacer precedes each
        // icon. Null or empty lists fall through to actionCard.
        if (icons != null && icons.isNotEmpty()) {
            Row(
                modifier = Modifier.clickable { onSubscriptionsClick(id) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                icons.forEach { url ->
                    Spacer(Modifier.width(smallPadding))
                    IconAsyncImage(Modifier.size(iconSize), model = url)
                }
                Text(text = label)
            }
        } else {
            // The trailing lambda fills actionCard's onClick, so this branch nests an actionCard
            // inside this card.
            actionCard(text = label) {
                onSubscriptionsClick(id)
            }
        }
    }
}

@Composable
internal fun textCard(
    text: String,
    backgroundColor: Color,
    textColor: Color
) {
    // The Int overload of RoundedCornerShape is a percentage of the smaller side, so a 50dp-tall
    // card gets corners of about 17dp.
    val shape = RoundedCornerShape(34)
    Card(
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = textColor,
        elevation = 0.dp,
    ) {
        HtmlText(text)
    }
}

@Composable
internal fun tariffDetails(
    tariffId: TariffId,
    selling: List<TariffItemSellingPoint>?,
    subscriptions: TariffItemSubscriptions?,
    onSubscriptionsClick: (TariffId) -> Unit,
    text: String?,
    badge: String?,
    highlights: List<TariffItemPromotionHighlight>? = null,
    footerLabel: String?,
    onFooterClick: (() -> Unit)? = null,
    onHighlightClick: ((TariffId, TariffItemPromotionHighlight) -> Unit)? = null,
    onTooltipClick: (TariffItemSellingPoint) -> Unit
) {

    // animateContentSize is applied before the padding, so size changes animate as sections appear
    // or vanish. There is no top padding, only start, end and bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .padding(
                start = contentPadding,
                end = contentPadding,
                bottom = contentPadding,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // selling points
        if (selling != null && selling.isNotEmpty()) {
            // A divider comes before every point, including the first, so there is a line above
            // the list and none after the last point.
            selling.forEach { point ->
                Divider()
                sellingPoint(point, onTooltipClick)
            }
        }

        // Each highlight is preceded by a small spacer. A null onHighlightClick makes
        // promotionHighlight build no handler.
        highlights?.let {
            if (highlights.isNotEmpty()) {
                highlights.forEach { highlight ->
                    Spacer(Modifier.height(smallPadding))
                    promotionHighlight(tariffId, highlight, onHighlightClick)
                }
            }

        }

        subscriptions?.let {
            Spacer(Modifier.height(smallPadding))
            // With icon URLs present, the label defaults to an empty string for subscriptionsCard.
            // Otherwise the possibly null label goes to actionCard, which also renders it empty.
            if (!it.includedSubscriptionIconUrls.isNullOrEmpty()) {
                subscriptionsCard(tariffId, it.label.orEmpty(), it.includedSubscriptionIconUrls, onSubscriptionsClick)
            } else {
                actionCard(text = it.label) {
                    onSubscriptionsClick(tariffId)
                }
            }
        }

        // footer action card
        if (footerLabel != null || onFooterClick != null) {
            // The footer shows if either the label or the handler exists. With a handler but no
            // label, the result is an empty clickable text.
            Spacer(Modifier.height(smallPadding))
            actionCard(text = footerLabel, onClick = onFooterClick)
        }

        text?.let {
            Spacer(Modifier.height(smallPadding))
            // The text goes through HtmlText in body2 style, like textCard's content but on the
            // column background.
            HtmlText(it, style = MaterialTheme.typography.body2)
        }

        badge?.let {
            Spacer(Modifier.height(smallPadding))
            // The badge gets its arguments by position: modifier, the boolean flag and the badge
            // text.
            textBadge(
                Modifier.fillMaxWidth(),
                true,
                it
            )
        }
    }
}

@Composable
internal fun recurringCharge(charge: TariffItemRecurringCharge) {
    // End alignment keeps both lines flush right, so the caption sits under the price.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        // First line
        if (charge.discount != null) {
            // When discounted, the list price is shown in small style through DiscountText and
            // sits left of the discounted price, which uses h5 in the error color.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DiscountText(
                    text = charge.listPrice.let { price -> format(price, true) },
                    color = themedColor(LocalContentColor.current),
                    style = MaterialTheme.typography.smallText
                )

                Spacer(Modifier.width(regularPadding))

                Text(
                    text = charge.discount.price.let { price -> format(price, true) },
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.h5,
                )
            }
        } else {
            // Without a discount, the list price takes the same h5 error-colored style that the
            // discounted price would use, so the top line looks alike in both cases.
            Text(
                text = charge.listPrice.let { price -> format(price, true) },
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.h5
            )
        }

        // Despite its name, textId holds display text. A discount text wins over the period label.
        // For example, a discount without text and a period at ordinal 1 yields the second lookup,
        // and ordinal 2 yields null.
        val textId = if (charge.discount?.text != null) {
            charge.discount.text
        } else {
            // billing period label by the period's ordinal
            when (charge.period.ordinal) {
                0 -> Texts.getText(2131886165)
                1 -> Texts.getText(2131886162)
                3 -> Texts.getText(2131886163)
                else -> null
            }
        }
        // Second line
        if (textId != null) {
            // The caption is drawn only when text resolved, so an unmatched period with no
            // discount text leaves just the price line.
            Text(
                text = textId,
                color = themedColor(LocalContentColor.current),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.smallText,
            )
        }
    }
}
