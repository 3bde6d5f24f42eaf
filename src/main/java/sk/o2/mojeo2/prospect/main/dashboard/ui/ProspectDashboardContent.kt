package sk.o2.mojeo2.prospect.main.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.text.Texts

/**
 * The prospect's dashboard: the customer-swap offer while it is available, and the logout button,
 * which shows progress while the logout runs.
 */
@Composable
fun DashboardContent(
    state: ProspectDashboardViewModel.State,
    onLogout: () -> Unit,
    onCustomerSwap: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(screenPadding),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        Text(text = Texts.getText(R.string.prospect_dashboard_title), style = MaterialTheme.typography.h2)
        if (state.isCustomerSwapAvailable) {
            Text(text = Texts.getText(R.string.prospect_dashboard_customer_swap_text), style = MaterialTheme.typography.body1)
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.getText(R.string.prospect_dashboard_customer_swap_button),
                enabled = !state.isLoggingOut,
                onClick = onCustomerSwap,
            )
        }
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = Texts.getText(R.string.prospect_dashboard_logout),
            loading = state.isLoggingOut,
            onClick = onLogout,
        )
    }
}
