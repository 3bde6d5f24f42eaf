/*
 * Turns the subscriber and device budget streams into the state of a tab screen. One combined flow
 * of the pair feeds two collectors started in setup. One collector navigates back whenever either
 * value is null, and the other rebuilds the invoice profile fields and the tab list.
 */
package sk.o2.mojeo2.devicebudget.ui

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.shareInScope
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.subscriberFlow
import sk.o2.subscriber.InvoiceProfileId

class BonusSlotsTabsViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    private val subscriberRepository: SubscriberRepository,
    private val deviceBudgetRepository: DeviceBudgetRepository,
    private val navigator: BonusSlotsNavigator,
) : BaseViewModel<BonusSlotsTabsViewModel.State>(initialState, dispatcherProvider) {

    override fun setup() {
        // combine emits only after both flows have emitted once, and distinctUntilChanged drops a
        // pair equal to the previous one.
        val sharedFlow = combine(subscriberRepository.subscriberFlow(), deviceBudgetRepository.budgetFlow()) { subscriber, budget ->
            subscriber to budget
        }.distinctUntilChanged().shareInScope(scope)

        // Without a subscriber or a device budget there is nothing to show.
        scope.launch {
            sharedFlow.filter { (subscriber, budget) -> subscriber == null || budget == null }.collect {
                navigator.navigateBack()
            }
        }

        scope.launch {
            // A null pair still updates state, giving null invoice fields and tabs [0], while the
            // other collector navigates back.
            sharedFlow.collect { (subscriber, budget) ->
                val showBonusPacksTab = budget?.let { !it.bonusSlots.isNullOrEmpty() } ?: false

                // A budget with non-empty bonusSlots gives tabs [0, 1, 2], and a null budget or
                // null or empty bonusSlots gives [0].
                setState {
                    copy(
                        invoiceId = subscriber?.invoiceProfile?.id,
                        invoiceAddress = subscriber?.invoiceProfile?.address,
                        tabs = listOf(0, 1, 2).takeIf { showBonusPacksTab } ?: listOf(0)
                    )
                }
            }
        }
    }

    data class State(val invoiceId: InvoiceProfileId?, val invoiceAddress: String?, val tabs: List<Int>?)
}
