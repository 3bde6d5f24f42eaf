/*
 * Drives the prospect dashboard state and its two actions. setup starts a coroutine that merges
 * the stored prospect with customer swap availability into State, and the logout and swap taps
 * read that State to decide whether to act.
 */
package sk.o2.mojeo2.prospect.main.dashboard.ui

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.auth.AuthRepository
import sk.o2.base.Loading
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.prospect.Prospect
import sk.o2.mojeo2.prospect.ProspectCustomerSwapRepository
import sk.o2.mojeo2.prospect.ProspectDao

class ProspectDashboardViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val authRepository: AuthRepository,
    val prospectCustomerSwapRepository: ProspectCustomerSwapRepository,
    val prospectDao: ProspectDao,
    val controller: ProspectDashboardController,
) : BaseViewModel<ProspectDashboardViewModel.State>(ProspectDashboardViewModel.State(), dispatcherProvider) {
    /**
     * Defaults show no prospect, no swap and no logout in progress until the flows in setup emit.
     */
    data class State(
        val isLoggingOut: Boolean = false,
        val isCustomerSwapAvailable: Boolean = false,
        val prospect: Prospect? = null,
    )

    override fun setup() {
        scope.launch {
            // combine emits only after both flows have emitted once, then emits the latest pair
            // again whenever either flow changes.
            combine(
                prospectDao.observeProspect(),
                prospectCustomerSwapRepository.observeCustomerSwap(),
            ) { prospect, isAvailable -> prospect to isAvailable }
                .collect { (prospect, isAvailable) ->
                    updateState { copy(isCustomerSwapAvailable = isAvailable, prospect = prospect) }
                }
        }
    }

    fun logoutClick() {
        // Taps are ignored while the logout is loading.
        if (!state.value.isLoggingOut) {
            scope.launch {
                // isLoggingOut is true only while the latest event is Loading, so any later event
                // clears it again.
                signalFlow { authRepository.logout(reason = "manual (prospect)", revokeRemote = true) }
                    .collect { event -> updateState { copy(isLoggingOut = event == Loading) } }
            }
        }
    }

    fun customerSwapClick() {
        // Swap taps do nothing until the observed availability flag is true.
        if (state.value.isCustomerSwapAvailable) {
            controller.router.pushController(controllerRegistryOf(controller).openCustomerSwap().toClipRectTransaction())
        }
    }
}
