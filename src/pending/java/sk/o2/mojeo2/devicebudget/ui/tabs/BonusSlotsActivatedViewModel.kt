/*
 * Builds the list of activated bonus slots for a tab by combining the device budget and tariff
 * details streams. Pending agreements and contributions are dropped, the rest are turned into
 * items, and the result replaces the view model state on each emission. The mapping runs on the IO
 * dispatcher, and collection runs in the view model scope started by setup.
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

internal class BonusSlotsActivatedViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val deviceBudgetRepository: DeviceBudgetRepository,
    tariffDetailsRepository: TariffDetailsRepositoryImpl
) : BaseViewModel<BonusSlotsActivatedViewModel.State>(state, dispatcherProvider) {

    /**
     * Held as the interface type; only observeTariffDetails is called on it.
     */
    private val tariffDetailsRepository: TariffDetailsRepository = tariffDetailsRepository

    data class State(
        val bonuses: List<BonusSlotItem>?
    )

    override fun setup() {
        scope.launch {
            // Emits only after both sources have emitted once, then again whenever either emits.
            // tupleOf pairs the latest values so the map can destructure them.
            combine(
                deviceBudgetRepository.observeDeviceBudget(),
                tariffDetailsRepository.observeTariffDetails(),
                ::tupleOf
            )
                .map { (deviceBudget, tariffDetails) ->
                    if (deviceBudget != null) {
                        // Pending agreements and contributions are not shown as activated
                        val agreementItems = deviceBudget.agreements.filterNot { it.isPending }
                            .map { it.toAgreementItem(BonusSlotItem.State.ACTIVATED) }
                        val contributionItems = deviceBudget.contributions.filterNot { it.isPending }
                            .map { it.toContributionItem(BonusSlotItem.State.ACTIVATED, tariffDetails) }
                        // Agreements always come before contributions in the resulting list.
                        agreementItems + contributionItems
                    } else {
                        // A null budget yields an empty list, so after the first emission bonuses
                        // is never null.
                        emptyList()
                    }
                }
                .flowOn(dispatcherProvider.io())
                .collect { bonuses ->
                    updateState {
                        // Replaces the whole state with the newly mapped list.
                        State(bonuses)
                    }
                }
        }
    }
}
