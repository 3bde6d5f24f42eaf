package sk.o2.mojeo2.dashboard.rows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.dashboard.PendingDraraTecSetupItem

/**
 * Highlighted only when itemCount is 1. The body reuses the shared usage card content.
 */
@Composable
fun PendingDraraTecSetupRow(
    modifier: Modifier,
    item: PendingDraraTecSetupItem,
    itemCount: Int,
    onPendingDraraTecSetupClick: () -> Unit,
) {
    PartialBackgroundContainer(modifier, 0.5f, isHighlighted = itemCount == 1) {
        UsageRowCardContent(item, onPendingDraraTecSetupClick)
    }
}
