/*
 * Builds the dashboard's service reset tile from a ServiceResetItem. The item's subtype, and for
 * Add its render type, pick the title, the detail text and the action label. The details fill the
 * card's upper slot (named divider) and the label fills the lower one. Taps reach
 * onServiceResetClick only when the item is neither flagged by shouldReportFailedTariffChangeToBi
 * nor in flight, and the label is dimmed in the same two states.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.dashboard.ServiceResetItem
import sk.o2.text.Texts

/**
 * Offer row for a service reset: the details, a divider, then the action label.
 */
@Composable
fun ServiceResetRow(
    modifier: Modifier,
    item: ServiceResetItem,
    rowCount: Int,
    onServiceResetClick: () -> Unit
) {
    PartialBackgroundContainer(
        modifier = modifier,
        fraction = 0.5f,
    ) {
        // The click guard uses the same two flags as the label's alpha, so a dimmed label never
        // triggers a reset. For example, an item with isInFlight true ignores taps until the flag
        // clears.
        UsageRowCardContent(
            divider = { ServiceResetDetails(item = item) },
            label = { ServiceResetLabel(item = item) },
            onClick = { if (!item.shouldReportFailedTariffChangeToBi && !item.isInFlight) onServiceResetClick() }
        )
    }
}

@Composable
private fun ServiceResetDetails(item: ServiceResetItem) {
    // Each branch yields a title-to-text Pair that is destructured here. The when covers the three
    // subtypes, so a new subtype must get its own branch. Only Add fills two arguments (amount,
    // then price); Speed and Reset fill just the price.
    val (title, details) = when (item) {
        is ServiceResetItem.Add -> with(item) {
            // KID_SIM reuses the generic info title shared with Speed and Reset but has its own
            // text. GENERAL has both its own title and its own text.
            when (renderType) {
                ServiceResetItem.Add.RenderType.KID_SIM -> Texts.getText(R.string.mojeo2_resetService_info_title) to
                    Texts.formatTwoArgs(R.string.mojeo2_resetService_info_text_draratec, resetAmount.toString(), resetPrice.toString())

                ServiceResetItem.Add.RenderType.GENERAL -> Texts.getText(R.string.mojeo2_resetService_info_advantage_title) to
                    Texts.formatTwoArgs(R.string.mojeo2_resetService_info_advantage_text, resetAmount.toString(), resetPrice.toString())
            }
        }

        is ServiceResetItem.Speed -> Texts.getText(R.string.mojeo2_resetService_info_title) to Texts.formatOneArg(
            R.string.mojeo2_resetService_info_text_default,
            item.resetPrice.toString(),
        )

        is ServiceResetItem.Reset -> Texts.getText(R.string.mojeo2_resetService_info_title) to Texts.formatOneArg(
            R.string.mojeo2_resetService_info_text_refill,
            item.resetPrice.toString(),
        )
    }

    // The title keeps its natural width, and its bottom padding separates it from the details
    // text.
    Text(
        text = title,
        style = MaterialTheme.typography.h5,
        modifier = Modifier.wrapContentWidth().padding(bottom = spacingLarge),
    )

    // The details take the full width so long texts wrap inside the card rather than widen it.
    Text(
        text = details,
        style = MaterialTheme.typography.smallText,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    )
}

@Composable
private fun ServiceResetLabel(item: ServiceResetItem) {
    // The branches are checked in order, so the disabled flag wins. A KID_SIM Add item with
    // shouldReportFailedTariffChangeToBi set shows the disabled label, not its own action text.
    Text(
        if (item.shouldReportFailedTariffChangeToBi) {
            Texts.getText(R.string.mojeo2_resetService_disabledButtonLabel)
        } else if (item is ServiceResetItem.Add && item.renderType == ServiceResetItem.Add.RenderType.KID_SIM) {
            Texts.getText(R.string.mojeo2_dashboard_serviceResetAction_draratec)
        } else {
            Texts.getText(R.string.mojeo2_dashboard_serviceResetAction)
        },
        modifier = Modifier.wrapContentWidth(),
        // Dimmed while the item is disabled or loading
        color = placeholderColor().copy(
            alpha = if (item.shouldReportFailedTariffChangeToBi || item.isInFlight) ContentAlpha.disabled else 1f
        ),
        style = MaterialTheme.typography.button,
    )
}

/** The tile's card: the details above a divider, the action label below. */
@Composable
private fun UsageRowCardContent(
    divider: @Composable () -> Unit,
    label: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    DashboardTileCard(onClick = onClick) {
        // The full-width Column makes the divider span the card and stacks the slots top to
        // bottom.
        Column(Modifier.fillMaxWidth()) {
            divider()
            Divider(Modifier.padding(vertical = smallPadding))
            label()
        }
    }
}
