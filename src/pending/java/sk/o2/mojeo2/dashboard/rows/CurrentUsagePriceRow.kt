/*
 * Wraps UsageRowCardContent in a container with fraction 0.5f whose background is switched on only
 * for variant 1; any other variant leaves it off. The click is passed through as onActionClick.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.dashboard.CurrentUsagePriceItem

@Composable
internal fun CurrentUsagePriceRow(
    modifier: Modifier,
    item: CurrentUsagePriceItem,
    variant: Int,
    onCurrentUsagePriceClick: () -> Unit,
) {
    val hasBackground = variant == 1
    PartialBackgroundContainer(
        modifier = modifier,
        0.5f,
        withBackground = hasBackground,
    ) {
        UsageRowCardContent(
            item = item,
            onActionClick = onCurrentUsagePriceClick,
        )
    }
}
