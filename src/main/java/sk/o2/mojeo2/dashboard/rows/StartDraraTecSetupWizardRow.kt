package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.text.Texts

/**
 * The built container has no row divider, so rowCount doesn't change the look.
 */
@Composable
fun StartDraraTecSetupWizardRow(
    modifier: Modifier,
    rowCount: Int,
    onStartDraraTecSetupWizardClick: () -> Unit
) {
    PartialBackgroundContainer(
        modifier = modifier,
        fraction = 0.5f,
    ) {
        DashboardRowContent(onClick = onStartDraraTecSetupWizardClick)
    }
}

/**
 * The setup wizard's tile: the kid SIM icon and the wizard's title, like the More tab's entry.
 */
@Composable
private fun DashboardRowContent(onClick: () -> Unit) {
    DashboardTileCard(onClick = onClick) {
        Icon(painterResource(R.drawable.kid_sim), contentDescription = null)
        Text(
            Texts.getText(R.string.other_item_kid_sim_set_up_wizard),
            modifier = Modifier.weight(1f).padding(horizontal = smallPadding),
            style = MaterialTheme.typography.body1,
        )
        Icon(painterResource(R.drawable.my_accounts_ic_arrow_right), contentDescription = null)
    }
}
