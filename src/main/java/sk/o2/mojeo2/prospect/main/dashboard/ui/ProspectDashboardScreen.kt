/*
 * Connects the dashboard view model to its stateless UI. State is collected as Compose state, so
 * each new State recomposes the surface, and clicks are routed back to the view model's methods.
 */
package sk.o2.mojeo2.prospect.main.dashboard.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

@Composable
fun ProspectDashboardScreen(model: ProspectDashboardViewModel) {
    val state by model.state.collectAsState()
    // remember(model) keeps the same callbacks across recompositions.
    DashboardSurface(
        state = state,
        onLogout = remember(model) { model::logoutClick },
        onCustomerSwap = remember(model) { model::customerSwapClick },
    )
}

@Composable
fun DashboardSurface(
    state: ProspectDashboardViewModel.State,
    onLogout: () -> Unit,
    onCustomerSwap: () -> Unit,
) {
    Surface {
        DashboardContent(state, onLogout, onCustomerSwap)
    }
}
