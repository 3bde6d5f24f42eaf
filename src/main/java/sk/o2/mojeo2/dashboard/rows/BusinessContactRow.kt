/*
 * Wraps a business contact row in a partial-background container whose colour depends on the usage
 * type. The row gets a fresh Modifier, so the caller's modifier applies only to the container.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.dashboard.BusinessContactItem

@Composable
internal fun BusinessContactTile(
    modifier: Modifier,
    content: BusinessContactItem,
    usageType: Int,
    onDetailClick: () -> Unit,
) {
    // The fraction 1.5 / 4.5 equals one third of the container.
    PartialBackgroundContainer(
        modifier = modifier,
        fraction = 1.5f / 4.5f,
        // the partial background is drawn only for usage type 1
        color = if (usageType == 1) MaterialTheme.colors.primarySurface else Color.Transparent
    ) {
        BusinessContactRow(Modifier, content, onDetailClick)
    }
}
