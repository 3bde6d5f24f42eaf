/*
 * Shows a scheduled tariff change as a dashboard tile. Its description includes the formatted due
 * date when one is known, and a cancel label follows it. The tile calls onTariffChangeCancelClick
 * when tapped and is disabled while item.isInFlight is true.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.dashboard.ScheduledTariffChangeItem
import sk.o2.text.Texts

/**
 * The planned tariff change's card; a tap offers to cancel it. The card is disabled while the
 * cancel is being sent.
 */
@Composable
fun ScheduledTariffChangeRow(
    modifier: Modifier,
    item: ScheduledTariffChangeItem,
    onTariffChangeCancelClick: () -> Unit,
) {
    PartialBackgroundContainer(modifier, 0.5f) {
        DashboardTileCard(onClick = onTariffChangeCancelClick, enabled = !item.isInFlight) {
            // A null dueTimestamp falls back to the text without a date. weight(1f) gives the
            // description all width the cancel label leaves free, so a long text wraps instead of
            // pushing the label out.
            Text(
                item.dueTimestamp?.let { Texts.formatOneArg(R.string.dashboard_scheduled_tariff_change_due, formatDate(it)) }
                    ?: Texts.getText(R.string.dashboard_scheduled_tariff_change),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body1,
            )
            Text(Texts.getText(R.string.dashboard_scheduled_tariff_change_cancel), color = MaterialTheme.colors.primary)
        }
    }
}
