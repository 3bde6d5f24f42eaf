package sk.o2.mojeo2.dashboard.rows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer

/**
 * The row divider is shown only when this is the single row (rowCount == 1), matching the other
 * dashboard rows.
 */
@Composable
fun StartDraraTecSetupWizardRow(
    modifier: Modifier,
    rowCount: Int,
    onStartDraraTecSetupWizardClick: () -> Unit
) {
    PartialBackgroundContainer(
        modifier = modifier,
        verticalPadding = 0.5f,
        showRowDivider = rowCount == 1
    ) {
        DashboardRowContent(onClick = onStartDraraTecSetupWizardClick)
    }
}
