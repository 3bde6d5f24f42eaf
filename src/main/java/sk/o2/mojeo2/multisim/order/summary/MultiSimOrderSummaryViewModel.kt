/*
 * Runs the multi-SIM order summary screen. setup combines five repository streams through
 * MultiSimOrderSummaryMapper and keeps each result in State. The consent checkbox and the
 * processing flag then decide whether proceedClicked may submit the order. A successful submit
 * pushes the outro screen with the returned category and SIM type. A failure clears the processing
 * flag and pushes an error dialog, unless one is already on the back stack.
 */
package sk.o2.mojeo2.multisim.order.summary

import android.os.Bundle
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.android.putEnum
import sk.o2.base.android.putId
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.createWithIcon
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.multisim.order.outro.MultiSimOrderOutroController
import sk.o2.mojeo2.multisim.order.sortTransactions
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

@AssistedInject
internal class MultiSimOrderSummaryViewModel(
    dispatcherProvider: DispatcherProvider,
    private val subscriberRepository: SubscriberRepository,
    private val multiSimRepository: MultiSimRepository,
    private val orderStateRepository: MultiSimOrderStateRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val orderSubmitter: MultiSimOrderSubmitter,
    @Assisted private val intentHelper: ControllerIntentHelper,
    @Assisted private val controller: MultiSimOrderSummaryController
) : BaseViewModel<MultiSimOrderSummaryViewModel.State>(State(null, false, false), dispatcherProvider) {
    /**
     * orderSummary stays null until every combined source has emitted. isProcessing blocks a
     * second submit while one is running.
     */
    internal data class State(
        val orderSummary: OrderSummary?,
        val isConsentChecked: Boolean,
        val isProcessing: Boolean
    )

    override fun setup() {
        scope.launch {
            // combine waits until each source has emitted at least once, and the filterNotNull
            // sources hold back null values. After that, an emission from any source runs the
            // mapper again.
            combine(
                subscriberRepository.observeSubscribers().filterNotNull(),
                multiSimRepository.observeMultiSim().filterNotNull(),
                orderStateRepository.state.filterNotNull(),
                tariffDetailsRepository.observeTariffs(),
                multiSimRepository.observeCategories(),
                ::MultiSimOrderSummaryMapper
            )
                .flowOn(dispatcherProvider.default)
                .collect { orderSummary ->
                    updateState { copy(orderSummary = orderSummary) }
                }
        }
    }

    fun goBack() {
        controller.router.popController(controller)
    }

    fun exit() {
        controller.showExitDialog()
    }

    /* Links in the consent text open in a browser tab */
    fun openUrl(url: String) {
        intentHelper.openCustomTab(url, true)
    }

    fun consentCheckboxChanged(isChecked: Boolean) {
        updateState { copy(isConsentChecked = isChecked) }
    }

    /* Submits the order with the consent text the summary shows */
    fun proceedClicked() {
        // This entry point checks consent, a running submit and a Valid summary, and returns
        // silently if any check fails.
        val state = state.value
        if (!state.isConsentChecked || state.isProcessing) return
        proceedClicked((state.orderSummary as? OrderSummary.Valid ?: return).consentText)
    }

    fun exitConfirmed() {
        scope.launch {
            // The order state is refreshed first, and only then are the router's transactions
            // sorted.
            orderStateRepository.refresh()
            controller.router.sortTransactions()
        }
    }

    /**
     * This overload does not check isProcessing itself; that guard sits only in the no-argument
     * overload. On success the flag is never reset, so later taps stay ignored.
     */
    fun proceedClicked(consentText: String) {
        scope.launch {
            updateState { copy(isProcessing = true) }
            when (val result = resultOf { orderSubmitter.submit(consentText) }) {
                is Ok -> {
                    val orderSuccess = result.value
                    controller.router.pushController(
                        MultiSimOrderOutroController(
                            Bundle().apply {
                                // The outro screen reads the category id and SIM type from these
                                // bundle keys, with both values taken from the submit result.
                                putId("arg.category_id", MultiSim.Category.Id(orderSuccess.categoryId))
                                putEnum("arg.sim_type", orderSuccess.simType)
                            }
                        ).toClipRectTransaction()
                    )
                }
                is NotOk -> {
                    // Resetting the flag on failure lets the user try to submit again.
                    updateState { copy(isProcessing = false) }
                    val router = controller.router
                    // show the error dialog only once
                    if (router.backstack.none { it.tag() == "multi_sim_order_error" }) {
                        router.pushController(
                            createWithIcon(2131888258, 2131888257)
                                .buildTransaction("multi_sim_order_error")
                        )
                    }
                }
            }
        }
    }
}
