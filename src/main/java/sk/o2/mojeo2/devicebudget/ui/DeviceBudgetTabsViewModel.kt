/*
 * Builds the state of the device budget tabs screen from the postpaid subscriber and the device
 * budget. Both repository streams are merged into one stream of pairs, which two coroutines
 * started in setup share. One coroutine asks the tabs controller to reload whenever either part is
 * missing. The other copies the invoice profile into state and picks which pages to show.
 */
package sk.o2.mojeo2.devicebudget.ui

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.postPaidSubscribers
import sk.o2.subscriber.InvoiceProfileId

class DeviceBudgetTabsViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val deviceBudgetRepository: DeviceBudgetRepository,
    private val tabsController: DeviceBudgetTabsController
) : BaseViewModel<DeviceBudgetTabsViewModel.State>(state, dispatcherProvider) {

    /**
     * tabs holds the page codes 0 (overview), 1 (activated) and 2 (planned).
     */
    data class State(
        val invoiceId: InvoiceProfileId?,
        val invoiceAddress: String?,
        val tabs: List<Int>?
    )

    override fun setup() {
        /**
         * Equal consecutive pairs are dropped, so neither collector runs again for an unchanged
         * subscriber and budget.
         */
        val subscriberAndDeviceBudget = combine(
            subscriberRepository.postPaidSubscribers(),
            deviceBudgetRepository.observeDeviceBudget()
        ) { subscriber, deviceBudget -> subscriber to deviceBudget }
            .distinctUntilChanged()
            .share(scope)

        /**
         * If a reload still leaves the same part missing, the new pair equals the old one and is
         * dropped upstream, so no second reload follows.
         */
        scope.launch {
            subscriberAndDeviceBudget
                .filter { (subscriber, deviceBudget) ->
                    subscriber == null || deviceBudget == null
                }
                .collect {
                    // Subscriber or device budget is missing, so ask the controller to reload
                    tabsController.reload()
                }
        }

        scope.launch {
            subscriberAndDeviceBudget
                .collect { (subscriber, deviceBudget) ->
                    // The activated and planned pages only show with purchased devices; otherwise the
                    // overview is the only page.
                    val hasDevices = !deviceBudget?.agreements.isNullOrEmpty()
                    // A budget with two agreements gives tabs [0, 1, 2], while a null budget or an
                    // empty agreements list gives [0]. The invoice fields become null when the
                    // subscriber or its profile is null.
                    updateState {
                        copy(
                            invoiceId = subscriber?.invoiceProfile?.id,
                            invoiceAddress = subscriber?.invoiceProfile?.address,
                            tabs = listOf(0, 1, 2).takeIf { hasDevices } ?: listOf(0)
                        )
                    }
                }
        }
    }
}
