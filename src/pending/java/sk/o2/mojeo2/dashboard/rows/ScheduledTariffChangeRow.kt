package sk.o2.mojeo2.dashboard.rows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.dashboard.ScheduledTariffChangeItem

/**
 * Highlighted only when itemCount is 1. The cancel handler goes to the shared card content.
 */
@Composable
fun ScheduledTariffChangeRow(
    modifier: Modifier,
    item: ScheduledTariffChangeItem,
    itemCount: Int,
    onTariffChangeCancelClick: () -> Unit,
) {
    PartialBackgroundContainer(modifier, 0.5f, isHighlighted = itemCount == 1) {
        UsageRowCardContent(item, onTariffChangeCancelClick)
    }
}
