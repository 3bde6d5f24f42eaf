/*
 * Builds the planned-bonus list for a tab by combining the device budget stream with tariff
 * details and writing the result into the view model state. setup starts one collection in the
 * view model scope. The mapping runs on the computation dispatcher, and each result replaces the
 * state's bonuses.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.tupleOf
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepositoryImpl

internal class BonusSlotsPlannedViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val deviceBudgetRepository: DeviceBudgetRepository,
    tariffDetailsRepository: TariffDetailsRepositoryImpl,
) : BaseViewModel<State>(state, dispatcherProvider) {

    private val tariffDetailsRepository: TariffDetailsRepository = tariffDetailsRepository

    /**
     * bonuses is null only until the first emission, because the mapping always yields a list.
     */
    data class State(
        val bonuses: List<BonusSlotItem>?,
    )

    override fun setup() {
        scope.launch {
            // combine waits until both flows have emitted once, then re-emits whenever either
            // changes.
            deviceBudgetRepository.observeDeviceBudget()
                .combine(tariffDetailsRepository.observeTariffDetails(), ::tupleOf)
                .map { (budget, details) ->
                    // Only planned agreements and contributions are shown on this tab
                    budget?.run {
                        // Agreements come first, then contributions, and only contributions need
                        // the tariff details. A null budget gives an empty list.
                        agreements.filter { it.isPlanned }
                            .map { it.toAgreementItem(BonusSlotItem.State.PLANNED) } +
                            contributions.filter { it.isPlanned }
                                .map { it.toContributionItem(BonusSlotItem.State.PLANNED, details) }
                    }.orEmpty()
                }
                .flowOn(dispatcherProvider.computation())
                .collect { alerts -> updateState { copy(bonuses = alerts) } }
        }
    }
}
