/*
 * Builds the state for a screen of service tabs and picks which tab to show first. setup combines
 * five repository streams into tab lists on the default dispatcher. One coroutine copies every new
 * list into state. Another reads only the first list to apply the optional focus once, which
 * chooses the selected tab and may raise a scroll event. The UI reports back through
 * scrollConsumed and tabClick, and service or budget clicks are passed on to the controller.
 */
package sk.o2.mojeo2.services

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.compose.stateevents.StateEventWithContent
import sk.o2.compose.stateevents.StateEventWithContentConsumed
import sk.o2.compose.stateevents.StateEventWithContentTriggered
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ServicesFocus
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.services.uicategory.ServiceUiCategoryRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceRepository

class ServicesViewModel (
    state: ServicesViewModel.ServiceState,
    dispatcherProvider: DispatcherProviderImpl,
    private val focus: ServicesFocus?,
    private val subscriberRepository: SubscriberRepository,
    private val serviceRepository: ServiceRepository,
    private val serviceDetailsRepository: ServiceDetailsRepository,
    private val serviceUiCategoryRepository: ServiceUiCategoryRepository,
    private val deviceBudgetRepository: DeviceBudgetRepository,
    private val controller: ServicesController,
    private val analyticsLogger: ServicesAnalyticsLoggerImpl,
) : BaseViewModel<ServicesViewModel.ServiceState>(state, dispatcherProvider) {

    override fun setup() {
        // combine emits only after every source has emitted at least once. Null subscribers are
        // dropped first, so no tabs appear until a subscriber exists. Both launched coroutines
        // below read this same flow.
        val tabsFlow = combine(
            subscriberRepository.observeSubscribers().filterNotNull(),
            serviceRepository.observeServices(),
            serviceDetailsRepository.observeServiceDetails(),
            serviceUiCategoryRepository.observeCategories(),
            deviceBudgetRepository.observeDeviceBudget()
        ) { subscriber, services, serviceDetails, serviceUiCategories, deviceBudget ->
            ServiceTabsMapper(subscriber, services, serviceDetails, serviceUiCategories, deviceBudget)
        }.flowOn(dispatcherProvider.default).share(scope)

        scope.launch {
            // Replaces tabs on every emission but leaves selectedTabType alone, so a later list
            // never overrides the user's tab choice.
            tabsFlow.collect { tabs ->
                updateState {
                    copy(
                        tabs = tabs
                    )
                }
            }
        }

        scope.launch {
            // Because of take(1) below, the focus is resolved against the first tab list only and
            // is never applied again.
            tabsFlow.map { tabs ->
                val focusedTab = when (val focus = focus) {

                    null -> {
                        // With no focus, the first tab is selected, and an empty list gives a null
                        // type.
                        Pair(tabs.firstOrNull()?.type, null)
                    }

                    is ServicesFocus.Category -> {

                        // Returns the first tab holding a Sub header with the focused category id,
                        // plus that header's index for scrolling. For example, if the header is
                        // the third item of the second tab, the result is that tab's type with
                        // ScrollTarget(2, false).
                        val resultPair = tabs.firstNotNullOfOrNull { tab ->
                            val index = tab.items.indexOfFirst { item ->
                                item is ServiceItem.Header.Sub && item.uiCategoryId == focus.categoryId
                            }

                            if (index != -1) {
                                Pair(tab.type, ScrollTarget(index, false))
                            } else {
                                null
                            }
                        }

                        // A category found in no tab falls back to the first tab, with no scroll.
                        resultPair ?: Pair(tabs.firstOrNull()?.type, null)
                    }

                    is ServicesFocus.Tab -> {
                        // Maps the focus enum onto the tab enum, where DISCOUNTS becomes DISCOUNT.
                        val tabType = when (focus.tabType) {
                            ServicesFocus.Tab.Type.PACKAGES -> Tab.Type.PACKAGES
                            ServicesFocus.Tab.Type.SERVICES -> Tab.Type.SERVICES
                            ServicesFocus.Tab.Type.DISCOUNTS -> Tab.Type.DISCOUNT
                        }
                        // If no tab has the requested type, the first tab is used instead.
                        val correctTab = tabs.find {
                            it.type == tabType
                        }?.type ?: tabs.firstOrNull()?.type

                        Pair(correctTab, null)
                    }
                }

                focusedTab
            }.take(1).collect { focusedTab ->
                updateState {
                    copy(
                        selectedTabType = focusedTab.first,
                        scrollEvent = focusedTab.second?.let {
                            StateEventWithContentTriggered(it)
                        } ?: scrollEvent
                    )
                }
            }
        }
    }

    /**
     * scrollEvent starts consumed, so no scroll runs until a focus triggers one.
     */
    data class ServiceState(
        val selectedTabType: Tab.Type?,
        val tabs: List<Tab>,
        val scrollEvent: StateEventWithContent<ScrollTarget> = StateEventWithContentConsumed()
    )

    /**
     * The UI calls this after scrolling so the triggered event is not handled again.
     */
    fun scrollConsumed() {
        updateState { copy(scrollEvent = StateEventWithContentConsumed()) }
    }

    fun tabClick(tab: Tab) {
        updateState { copy(selectedTabType = tab.type) }
    }

    fun serviceClick(remoteId: ServiceRemoteId) {
        controller.openServiceDetail(remoteId)
    }

    fun deviceBudgetClick() {
        controller.openDeviceBudget()
    }
}
