/*
 * Keeps the device budget overview state current by joining three repository streams: post-paid
 * subscriber data, the device budget and usage. Each joined emission is reduced on the default
 * dispatcher to payments, signed bonuses, the remaining invoice amount, three mutually exclusive
 * warning flags, the usage timestamp and the available bonus. These values travel in an Octuple
 * and are then copied field by field into a fresh State. The work starts in setup and runs in the
 * view model's scope.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import kotlin.math.max

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import sk.o2.base.Octuple
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetOverviewViewModel.State
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.postPaidSubscribers
import sk.o2.mojeo2.usage.UsageRepository

internal class DeviceBudgetOverviewViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val deviceBudgetRepository: DeviceBudgetRepository,
    private val usageRepository: UsageRepository,
    private val controllerIntentHelper: ControllerIntentHelper,
) : BaseViewModel<State>(state, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            // combine waits until all three flows have emitted at least once. After that it
            // re-emits with the latest value of each flow whenever any of them emits, so nothing
            // reaches State before every source has produced a value.
            val dataWarningCombine = combine(
                subscriberRepository.postPaidSubscribers(),
                deviceBudgetRepository.observeDeviceBudget(),
                usageRepository.usageFlow()
            ) { subscribers, deviceBudget, usage ->
                Triple(subscribers, deviceBudget, usage)
            }.map { input ->
                val (subscribers, deviceBudget, usage) = input

                // A null budget counts as no discounted contribution, so no discount warning shows.
                val deviceBudgetCheck = deviceBudget?.contributions?.any { contribution -> contribution.discounted } ?: false
                // A tariff changed in the current billing cycle may change the bonuses; a null
                // subscriber shows no tariff warning.
                val usageCheck = subscribers?.changedTariffInCurrentBillingCycle ?: false

                // Missing budget data collapses to zeros, so the amounts show 0.0 rather than
                // being absent.
                val payments = deviceBudget?.activeInstallmentsAmount ?: 0.0
                // Bonuses are negated for display. With payments 120.0 and bonuses 30.0, second
                // becomes -30.0 and third becomes 90.0; with bonuses 150.0, third clamps to 0.0.
                // The zero test keeps an absent bonus at 0.0 instead of the -0.0 that 0.0 * -1
                // yields.
                val bonuses = deviceBudget?.activeContributionsAmount ?: 0.0
                // Only one of the three warning flags can be set at a time.
                Octuple(
                    first = payments,
                    second = if (bonuses == 0.0) 0.0 else bonuses * -1,
                    third = max(0.0, payments - bonuses),
                    fourth = deviceBudgetCheck && !usageCheck,
                    fifth = usageCheck && !deviceBudgetCheck,
                    sixth = deviceBudgetCheck && usageCheck,
                    seventh = usage?.generatedTimestamp ?: 0L,
                    eighth = deviceBudget?.availableAmount ?: 0.0
                )
            }.flowOn(dispatcherProvider.default)


            // flowOn moves only the upstream combine and map work, so the collect block and
            // updateState run in the scope's own context. Collection stays suspended for as long
            // as the flows remain active.
            dataWarningCombine
                .collect { octuple ->
                    updateState {
                        // The new State is built from the octuple alone and does not read the
                        // previous state, so every field is overwritten on each emission.
                        State(
                            paymentsForDevices = octuple.first,
                            bonusesForDevices = octuple.second,
                            invoiceForDevices = octuple.third,
                            showWarningDiscount = octuple.fourth,
                            showWarningTariffChange = octuple.fifth,
                            showWarningAll = octuple.sixth,
                            dataTimestamp = octuple.seventh,
                            availableBonus = octuple.eighth
                        )
                    }
                }
        }
    }

    /**
     * The mapping keeps these rules: bonusesForDevices is zero or negative, and invoiceForDevices
     * never drops below zero. dataTimestamp is 0 when usage is null, and at most one of the three
     * warning flags is true.
     */
    data class State(
        val paymentsForDevices: Double,
        val bonusesForDevices: Double,
        val invoiceForDevices: Double,
        val showWarningDiscount: Boolean,
        val showWarningTariffChange: Boolean,
        val showWarningAll: Boolean,
        val dataTimestamp: Long,
        val availableBonus: Double,
    )
}
