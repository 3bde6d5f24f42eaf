/*
 * Feeds the tariff's subscriptions dialog from two repository streams. setup records the screen
 * view and combines the tariff details with all subscription details through
 * SubscriptionsDialogItemsMapper on the default dispatcher. One collector writes each resulting
 * list into State, and another dismisses the dialog when the list is empty.
 */
package sk.o2.mojeo2.tariffdetails.ui.subscriptions

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import sk.o2.analytics.Analytics
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.url.Url
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.tariff.TariffId

class TariffSelectionSubscriptionsDialogViewModel(
    state: TariffSelectionSubscriptionsDialogViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val tariffId: TariffId,
    private val tariffName: String,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val subscriptionDetailsRepository: SubscriptionDetailsRepository,
    private val intentHelper: ControllerIntentHelper,
    private val analytics: Analytics,
    private val controller: TariffSelectionSubscriptionsDialogController
) : BaseViewModel<TariffSelectionSubscriptionsDialogViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        analytics.trackScreen("Predplatn\u00e9 k pau\u0161\u00e1lu", tariffName)

        val tariffDetails = tariffDetailsRepository.observeTariffDetails(tariffId)
        val allSubscriptionDetails = subscriptionDetailsRepository.observeAllDetails()

        // Null tariff details map to an empty list, which triggers the dismiss below.
        // distinctUntilChanged keeps an equal rebuilt list from reaching either collector.
        val subscriptionItems: Flow<List<SubscriptionsDialogItem>> = combine(
            tariffDetails,
            allSubscriptionDetails,
            { details, subscriptions -> details?.let { SubscriptionsDialogItemsMapper(it, subscriptions) }.orEmpty() }
        ).flowOn(dispatcherProvider.default).distinctUntilChanged().share(scope)

        // Close the dialog once there is nothing to show
        scope.launch {
            // Once dialog details exist, the mapper always adds header and FAQ rows. An empty list
            // therefore means the details are absent, not full, or lack dialog details.
            subscriptionItems.filter { it.isEmpty() }.collectLatest {
                // Suspends once so that other ready coroutines in the scope can run before the
                // dismiss.
                yield()
                controller.dismissInternal()
            }
        }

        // Every list, including an empty one, replaces the whole State.
        scope.launch {
            subscriptionItems.collect { items ->
                updateState { State(items) }
            }
        }
    }

    data class State(val items: List<SubscriptionsDialogItem>)

    /**
     * Opens the URL in a custom tab.
     */
    fun faqClick(url: Url) {
        intentHelper.openCustomTab(url.value, true)
    }
}
