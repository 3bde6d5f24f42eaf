/*
 * Draws the dashboard's credit block: a container with fraction 0.5f, coloured with the primary
 * surface colour for variant 1 and transparent otherwise, holding the label and amount with a
 * status image, an optional validity line and a top-up button. The row content and the button each
 * test whether credit is zero with item.amount.parsePrice() <= 0 and pick their look from it. The
 * validity message uses the same test only for items that are neither Expired nor Valid, so a
 * change to that test belongs in all three places. The top-up click goes straight to the button
 * and nothing else handles taps.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.ui.graphics.Color
import sk.o2.mojeo2.base.theme.horizontalPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.parsePrice
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.tonalSecondaryButton
import sk.o2.mojeo2.base.theme.elementSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.dashboard.CreditItem
import sk.o2.text.Texts

@Composable
internal fun CreditRow(
    modifier: Modifier,
    item: CreditItem,
    variant: Int,
    onCreditTopUpClick: () -> Unit,
) {
    // Only variant 1 gets a coloured band; any other value, including 0 or negatives, gives
    // Color.Transparent. The container gets the same fraction and modifier in every variant, only
    // the colour differs.
    val hasBackground = variant == 1
    val background = if (hasBackground) MaterialTheme.colors.primarySurface else Color.Transparent

    PartialBackgroundContainer(
        modifier = modifier,
        0.5f,
        color = background,
    ) {
        // The validity message and the button sit outside the CompositionLocalProvider, so they
        // keep the surrounding content colour rather than the one derived from the band.
        Column(modifier = Modifier.padding(horizontal = horizontalPadding)) {
            // The label and amount stand on the band: they take its content colour, as the header's texts do on its Surface.
            CompositionLocalProvider(LocalContentColor provides contentColorFor(background)) { CreditRowContent(item = item) }
            CreditValidityMessage(item = item)
            AddCreditButton(item = item, onClick = onCreditTopUpClick)
        }
    }
}

@Composable
internal fun CreditRowContent(item: CreditItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
        ) {
            // The label passes the provided content colour through resolveContentColor, while the
            // amount below sets no colour and uses the provided one unchanged.
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .withTestTag("actualCreditTextMessage"),
                text = Texts.getString(2131886760),
                style = MaterialTheme.typography.body2,
                color = LocalContentColor.current.resolveContentColor(),
            )
            // The amount is shown through toString() as it is; the zero check further down parses
            // the same value with parsePrice instead.
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .withTestTag("currentCreditAmount"),
                text = item.amount.toString(),
                style = MaterialTheme.typography.h2,
            )
        }
        // A parsed price of zero or below (for example 0 or -1.5) picks the first drawable; any
        // positive amount picks the second.
        val isCreditZero = item.amount.parsePrice() <= 0
        Image(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = elementSpacing),
            painter = painterResource(if (isCreditZero) 2131165460 else 2131165461),
            contentDescription = null,
        )
    }
}

@Composable
private fun AddCreditButton(item: CreditItem, onClick: () -> Unit) {
    val actionButtonText = Texts.getString(2131886756)
    // This is the same test as in CreditRowContent: an amount of 0 gives the tonal secondary
    // button and an amount of 5 gives the icon-text button, and both share the text, modifier,
    // test tag and click.
    val isCreditZero = item.amount.parsePrice() <= 0
    val buttonModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = elementSpacing)
        .withTestTag("addCreditButton")

    if (isCreditZero) {
        tonalSecondaryButton(
            text = actionButtonText,
            modifier = buttonModifier,
            onClick = onClick,
        )
    } else {
        iconTextButton(
            text = actionButtonText,
            modifier = buttonModifier,
            onClick = onClick,
        )
    }
}

@Composable
internal fun CreditValidityMessage(item: CreditItem) {
    // Expired and Valid win whatever the amount is, and Valid puts validToDate into a one-argument
    // format. Any other subtype gets a message only when the parsed amount is zero or less, and
    // null leaves the Text out entirely.
    val message = when (item) {
        is CreditItem.Expired -> Texts.getString(2131886759)
        is CreditItem.Valid -> Texts.formatOneArg(2131886758, item.validToDate)
        else -> if (item.amount.parsePrice() <= 0) Texts.getString(2131886757) else null
    }

    if (message != null) {
        Text(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = elementSpacing)
                .withTestTag("creditValidityMessage"),
            text = message,
            style = MaterialTheme.typography.caption,
        )
    }
}
