/*
 * Builds the planned bonus list from the latest budget and tariffs and publishes it into State.
 * Each emission from either repository rebuilds the whole list off the main thread.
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

class DeviceBudgetPlannedViewModel(
  state: State,
  dispatcherProvider: DispatcherProviderImpl,
  private val deviceBudgetRepository: DeviceBudgetRepository,
  private val tariffDetailsRepository: TariffDetailsRepository,
) : BaseViewModel<DeviceBudgetPlannedViewModel.State>(state, dispatcherProvider) {

  override fun setup() {
    // Combine waits until both flows have emitted once, then reruns on every later emission. For
    // example, a new tariff list is paired with the last budget seen.
    scope.launch {
      deviceBudgetRepository.observeDeviceBudget()
        .combine(tariffDetailsRepository.observeTariffs(), ::tupleOf)
        .map { (budget, tariffs) ->
          if (budget == null) {
            // An empty list rather than null makes the controller clear rows it showed before.
            emptyList<DeviceBudgetItem>()
          } else {
            // Scheduled agreements come first, followed by scheduled contributions; only contributions
            // use the tariffs.
            budget.agreements
              .filter { it.scheduled }
              .map { it.agreementToItem(DeviceBudgetItem.State.PLANNED) } +
            budget.contributions
              .filter { it.scheduled }
              .map { it.contributionToItem(DeviceBudgetItem.State.PLANNED, tariffs) }
          }
        }
        .flowOn(dispatcherProvider.default)
        .collect { bonuses -> updateState { copy(bonuses = bonuses) } }
    }
  }

  /**
   * Null means nothing computed yet, and an empty list means no budget or no scheduled items.
   */
  data class State(val bonuses: List<DeviceBudgetItem>?)
}
