/*
 * Builds the bonus slots overview screen state from the post-paid subscriber, the device budget
 * and total usage. The three repository streams are combined and run through
 * BonusSlotsOverviewMapper on the IO dispatcher. Each mapped result then fully replaces the view
 * model state.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import sk.o2.base.DispatcherProvider
import sk.o2.base.tupleOf
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.postPaidLoadedSubscriber
import sk.o2.mojeo2.usage.UsageRepository

internal class BonusSlotsOverviewViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    private val subscriberRepository: SubscriberRepository,
    private val deviceBudgetRepository: DeviceBudgetRepository,
    private val usageRepository: UsageRepository,
    intentHelper: ControllerIntentHelper
) : BaseViewModel<State>(initialState, dispatcherProvider) {

    private val intentHelper: IntentHelper = intentHelper

    /**
     * Starts one collection bound to viewModelScope, so it stops when that scope is cancelled.
     */
    override fun setup() {
        viewModelScope.launch {
            // combine emits nothing until all three flows have emitted once. After that, it
            // re-emits with the latest value of each whenever any one of them changes. ::tupleOf
            // packs the three values so they can be destructured below.
            combine(
                subscriberRepository.postPaidLoadedSubscriber(),
                deviceBudgetRepository.deviceBudget(),
                usageRepository.totalUsage(),
                ::tupleOf
            )
                .map { (subscriber, deviceBudget, usage) ->
                    BonusSlotsOverviewMapper.map(subscriber, deviceBudget, usage)
                }
                .flowOn(dispatcherProvider.io())
                .collect { (
                        paymentsForDevices,
                        bonusesForDevices,
                        invoiceForDevices,
                        showWarningDiscount,
                        showWarningTariffChange,
                        showWarningAll,
                        dataTimestamp,
                        availableBonus
                    ) ->
                    updateState {
                        // The new State ignores the previous one. Destructuring the mapper result
                        // is positional, so its component order must match these eight names
                        // exactly.
                        State(
                            paymentsForDevices = paymentsForDevices,
                            bonusesForDevices = bonusesForDevices,
                            invoiceForDevices = invoiceForDevices,
                            showWarningDiscount = showWarningDiscount,
                            showWarningTariffChange = showWarningTariffChange,
                            showWarningAll = showWarningAll,
                            dataTimestamp = dataTimestamp,
                            availableBonus = availableBonus
                        )
                    }
                }
        }
    }

    /**
     * initialState supplies these values until the first combined emission arrives.
     */
    data class State(
        val paymentsForDevices: Double,
        val bonusesForDevices: Double,
        val invoiceForDevices: Double,
        val showWarningDiscount: Boolean,
        val showWarningTariffChange: Boolean,
        val showWarningAll: Boolean,
        val dataTimestamp: Long,
        val availableBonus: Double
    )
}
