/*
 * Builds the bundling tier-progress card out of small composables that all share one title block.
 * NoProgressContent always shows that block with the logo and nothing else. TierProgressContent
 * places the block above a TierProgressBar and adds a cashback row only when a price is given.
 * TitleAndMessage is an extension on ColumnScope, so it can only be called inside a Column; both
 * entry points wrap it in one. The private tag objects name each element so UI tests can find it.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.testTag
import sk.o2.compose.composables.textResource
import sk.o2.formatter.Price
import sk.o2.mojeo2.base.theme.bodySmall
import sk.o2.mojeo2.base.theme.bodySmallBold
import sk.o2.mojeo2.base.theme.iconTextSpacing
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.rowSpacing
import sk.o2.mojeo2.base.theme.textTertiary
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.bundling.uicomponents.R
import sk.o2.mojeo2.bundling.uicomponents.TierProgressBar
import sk.o2.mojeo2.bundling.uicomponents.TierProgressNode

/**
 * Shows only the title block with the logo forced on: no progress bar and no cashback row.
 */
@Composable
internal fun NoProgressContent(modifier: Modifier = Modifier, title: String, message: String) {
    Column(modifier) {
        TitleAndMessage(title, message, showIcon = true)
    }
}

/**
 * The order is fixed: title block, spacing, progress bar, then the optional cashback row. showIcon
 * defaults to false, so the logo appears only when a caller asks for it. activeTierId, the nodes
 * and onAboutTierClick are all passed unchanged to TierProgressBar.
 */
@Composable
internal fun TierProgressContent(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    activeTierId: String,
    tierProgressNodes: List<TierProgressNode>,
    showIcon: Boolean = false,
    cashback: Price? = null,
    onAboutTierClick: (String) -> Unit,
) {
    Column(modifier) {
        TitleAndMessage(title, message, showIcon)
        Spacer(modifier = Modifier.height(verticalSpacing))
        TierProgressBar(activeTierId, tierProgressNodes, onAboutTierClick)

        // A null cashback leaves out both the row and the spacer above it, so no empty gap remains
        // under the progress bar.
        if (cashback != null) {
            Spacer(modifier = Modifier.height(rowSpacing))
            CashbackRow(cashback)
        }
    }
}

/**
 * Tag strings that UI tests use to find the cashback row, its icon and its text.
 */
private object CashbackRowTestTag {
    const val composableCashbackRow = "composableCashbackRow"
    const val composableCashbackIcon = "composableCashbackIcon"
    const val composableCashbackText = "composableCashbackText"
}

/**
 * A full-width row that starts at the left edge, with the icon and the text centered against each
 * other vertically.
 */
@Composable
private fun CashbackRow(cashback: Price) {
    Row(
        modifier = Modifier.fillMaxWidth().testTag(CashbackRowTestTag.composableCashbackRow),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.user_icons_cashback),
            contentDescription = null,
            modifier = Modifier.testTag(CashbackRowTestTag.composableCashbackIcon),
            tint = textTertiary,
        )
        Spacer(modifier = Modifier.width(iconTextSpacing))
        // The price string is inserted as the argument of the message_cashback resource, so the
        // resource text decides where the amount appears.
        Text(
            text = textResource(sk.o2.mojeo2.base.R.string.message_cashback, cashback.toString()),
            modifier = Modifier.testTag(CashbackRowTestTag.composableCashbackText),
            style = MaterialTheme.typography.bodySmallBold,
        )
    }
}

private object TitleAndMessageTestTag {
    const val composableTitleAndMessageLogo = "composableTitleAndMessageLogo"
    const val composableTitleAndMessageTitle = "composableTitleAndMessageTitle"
    const val composableTitleAndMessageMessage = "composableTitleAndMessageMessage"
}

/**
 * Only the logo is centered, through ColumnScope.align; the title and the message keep the
 * Column's default start alignment.
 */
@Composable
private fun ColumnScope.TitleAndMessage(
    title: String,
    message: String,
    showIcon: Boolean,
) {
    // When shown, the logo has spacing above and below it; without it, the title sits at the top
    // of the column with no leading space.
    if (showIcon) {
        Spacer(modifier = Modifier.height(verticalSpacing))
        Icon(
            painter = painterResource(R.drawable.ic_logo_easy_express),
            contentDescription = null,
            modifier = Modifier.Companion
                .align(Alignment.Companion.CenterHorizontally)
                .testTag(TitleAndMessageTestTag.composableTitleAndMessageLogo),
            tint = MaterialTheme.colors.h(),
        )
        Spacer(modifier = Modifier.height(itemSpacing))
    }
    Text(
        text = title,
        style = MaterialTheme.typography.e,
        modifier = Modifier.testTag(TitleAndMessageTestTag.composableTitleAndMessageTitle),
    )
    Spacer(modifier = Modifier.height(verticalSpacing))
    // The message is rendered as HTML, so callers may pass markup, while the title above is shown
    // as plain Text.
    HtmlText(
        html = message,
        modifier = Modifier.testTag(TitleAndMessageTestTag.composableTitleAndMessageMessage),
        style = MaterialTheme.typography.bodySmall,
    )
}
