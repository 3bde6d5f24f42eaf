/*
 * Builds the list of already activated device-budget rows by combining the device-budget stream
 * with the tariff stream. Each time either source emits, non-scheduled agreements become device
 * rows and non-scheduled contributions become bonus rows, with tariff titles looked up in the
 * tariff map. The mapping runs on the default dispatcher, and the result replaces the state's list
 * in collect.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

internal class DeviceBudgetActivatedViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val deviceBudgetRepository: DeviceBudgetRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
) : BaseViewModel<DeviceBudgetActivatedViewModel.State>(state, dispatcherProvider) {
    /**
     * bonuses holds device rows as well as bonus rows, and a null budget from the repository is
     * published as an empty list.
     */
    data class State(
        val bonuses: List<DeviceBudgetItem>?,
    )

    override fun setup() {
        scope.launch {
            val budgets = deviceBudgetRepository.observeDeviceBudget()
            val tariffs = tariffDetailsRepository.observeTariffs()
            // combine waits until both flows have emitted once, then recomputes on every later
            // emission of either one.
            budgets
                .combine(tariffs, ::tupleOf)
                .map { (budgets, tariffs) ->
                    if (budgets != null) {
                        val agreements = budgets.agreements
                            .filterNot { it.scheduled }
                            .map { it.agreementToItem(DeviceBudgetItem.State.ACTIVATED) }
                        val bonuses = budgets.contributions
                            .filterNot { it.scheduled }
                            .map { it.contributionToItem(DeviceBudgetItem.State.ACTIVATED, tariffs) }

                        // Device rows always come before bonus rows, e.g. two agreements and one
                        // contribution give three rows with the devices first.
                        agreements + bonuses
                    } else {
                        emptyList()
                    }
                }
                .flowOn(dispatcherProvider.default)
                .collect { budgetList ->
                    updateState { copy(bonuses = budgetList) }
                }
        }
    }
}
