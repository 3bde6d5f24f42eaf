/*
 * Builds the stateless pieces of a multi-SIM order summary screen from localized strings, which
 * are read through Texts.getText with R.string ids. Each piece takes its Modifier from the caller.
 * The caller owns all state: the checked, enabled and processing flags come in as parameters, and
 * user actions leave only through the callbacks. Secondary texts take their color from
 * resolveContentColor applied to the ambient LocalContentColor. Titles get heading semantics so
 * screen readers can jump between sections.
 */
package sk.o2.mojeo2.multisim.order.summary.composables

import sk.o2.mojeo2.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.Price
import sk.o2.mojeo2.base.composables.Switch
import sk.o2.mojeo2.base.composables.customBadge
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.ContentSpacing
import sk.o2.mojeo2.base.theme.itemSpacing as InlineSpacing
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.base.theme.SectionSpacing
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.text.Texts

/**
 * Stacks a title, a SIM label, a price row and an optional subtitle.
 * Arrangement.spacedBy(ContentSpacing) places one ContentSpacing gap between each pair of children
 * that are present.
 */
@Composable
internal fun OrderSummary(
    modifier: Modifier,
    simType: MultiSim.SimType,
    price: Price,
    subtitle: String?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ContentSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = Texts.getText(R.string.multisim_order_summary_order),
            style = MaterialTheme.typography.subtitleBold,
            modifier = Modifier
                .semantics(mergeDescendants = false) { heading() },
        )

        Text(
            text = when (simType) {
                // Only PHYSICAL_SIM gets the physical label. Every other SimType value falls
                // through to the virtual SIM string, so a new enum constant would show as virtual.
                MultiSim.SimType.PHYSICAL_SIM -> Texts.getText(R.string.multisim_order_summary_physical_sim)
                else -> Texts.getText(R.string.multisim_order_summary_virtual_sim)
            },
            style = MaterialTheme.typography.subtitleBold
        )

        // Merging descendants lets a screen reader announce the price label and the amount as one
        // node. The label's weight(1f) takes the free width, which pushes the amount to the row's
        // end.
        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.spacedBy(InlineSpacing),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = Texts.getText(R.string.multisim_order_summary_price),
                style = MaterialTheme.typography.h5,
                modifier = Modifier.weight(1f),
            )
            // The amount is shown through Price.toString, so its formatting is decided by that
            // class.
            Text(
                text = price.toString(),
                style = MaterialTheme.typography.subtitleBold
            )
        }

        // When the subtitle is null nothing is emitted, and no trailing gap appears, because
        // spacedBy only puts space between the children that are present.
        if (subtitle != null) {
            val color = resolveContentColor(LocalContentColor.current)
            Text(
                text = subtitle,
                color = color,
                style = MaterialTheme.typography.h5,
            )
        }
    }
}

/**
 * HtmlText renders the text as HTML and passes tapped link urls to onLinkClick. The Switch reports
 * its new value through onClick, while checked and enabled are passed straight in from the caller.
 */
@Composable
internal fun ConsentSwitch(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    enabled: Boolean,
    onLinkClick: (url: String) -> Unit,
    onClick: (checked: Boolean) -> Unit,
) {
    // Merged semantics present the consent text and the switch as one accessibility node. The
    // text's weight(1f) keeps the switch at the row's end.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HtmlText(
            text = text,
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.smallText,
            onLinkClick = onLinkClick,
            modifier = Modifier.weight(1f)
        )
        Switch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = onClick
        )
    }
}

/**
 * Shows the navigation title as a heading, with the subtitle under it in caption style.
 */
@Composable
internal fun Header(
    modifier: Modifier,
) {
    // SectionSpacing is used twice here: as the gap between the two texts and as the bottom
    // padding. The space below the header therefore equals the space inside it.
    val makeDistance = SectionSpacing
    Column(
        modifier = modifier.padding(bottom = makeDistance),
        verticalArrangement = Arrangement.spacedBy(makeDistance),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = Texts.getText(R.string.multisim_order_summary_navigation_title),
            style = MaterialTheme.typography.body2,
            modifier = Modifier
                .semantics(mergeDescendants = false) { heading() },
        )
        Text(
            text = Texts.getText(R.string.multisim_order_summary_subtitle),
            style = MaterialTheme.typography.captionText,
            color = resolveContentColor(LocalContentColor.current)
        )
    }
}

/**
 * Wraps a fixed localized label in customBadge. Only the modifier can vary between call sites.
 */
@Composable
internal fun IdentityVerificationBadge(
    modifier: Modifier,
) {
    customBadge(
        modifier = modifier,
        content = {
            Text(text = Texts.getText(R.string.multisim_order_summary_identity_verification_badge))
        }
    )
}

/**
 * Places a centered notice above a full-width order button, with ItemSpacing between them and
 * ContentSpacing padding around both.
 */
@Composable
internal fun ProceedFooter(
    modifier: Modifier,
    enabled: Boolean,
    processing: Boolean,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier.padding(ContentSpacing),
        verticalArrangement = Arrangement.spacedBy(ItemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = Texts.getText(R.string.multisim_order_summary_proceed_footer_all_information),
            style = MaterialTheme.typography.smallText,
            color = resolveContentColor(LocalContentColor.current),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(fraction = 1f)
        )
        // The enabled and processing flags go straight to processingAwareFilledButton, and
        // onButtonClick is handed over as its click handler.
        processingAwareFilledButton(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            text = Texts.getText(R.string.multisim_order_summary_order_button),
            enabled = enabled,
            processing = processing,
            onClick = onButtonClick
        )
    }
}

/**
 * Always shows the title. The subtitle and the items each appear only when present, and each is
 * preceded by a ContentSpacing spacer. Arrangement.Top adds no gaps of its own. For example, a
 * title with two items and no subtitle gives: title, one spacer, then two item lines with no space
 * between them.
 */
@Composable
internal fun TitledSection(
    modifier: Modifier,
    title: String,
    subtitle: String? = null,
    items: List<String> = emptyList()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.subtitleBold,
            modifier = Modifier
                .semantics(mergeDescendants = false) { heading() },
        )


        if (subtitle != null) {
            Spacer(Modifier.height(height = ContentSpacing))
            // The subtitle goes through HtmlText, so markup in it is rendered. The item strings go
            // through plain Text.
            HtmlText(
                text = subtitle,
                style = MaterialTheme.typography.h5
            )
        }

        if (items.isNotEmpty()) {
            Spacer(Modifier.height(height = ContentSpacing))
            items.forEach { item ->
                Text(
                    text = item,
                    style = MaterialTheme.typography.h5
                )
            }
        }
    }
}
