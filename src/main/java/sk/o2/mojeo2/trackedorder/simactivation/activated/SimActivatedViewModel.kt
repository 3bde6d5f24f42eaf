/*
 * Holds the state for the delivered-SIM screen. When setup runs, it subscribes to the order-detail
 * URL flow and stores each emitted URL as howToShopUrl, which the screen reads when the how-to
 * link is tapped.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activated

import kotlinx.coroutines.launch

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.trackedorder.orderDetailFlow
import sk.o2.mojeo2.trackedorder.orderdetail.OrderNumbers
import sk.o2.mojeo2.trackedorder.simactivation.SimDeliveryConfirmation
import sk.o2.url.Url
import sk.o2.url.UrlDao

class SimActivatedViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    state: State,
    val urlDao: UrlDao,
    val intentHelper: ControllerIntentHelper,
    val controller: SimActivatedController,
) : BaseViewModel<SimActivatedViewModel.State>(state, dispatcherProvider) {
    override fun setup() {
        scope.launch {
            // Each emission replaces the previous URL, and a null emission clears it. The
            // collection runs until the view model's scope is cancelled.
            urlDao.orderDetailFlow().collect { url ->
                updateState { copy(howToShopUrl = url) }
            }
        }
    }

    data class State(
        val orderNumbers: OrderNumbers,
        val confirmation: SimDeliveryConfirmation,
        val howToShopUrl: Url?,
    )
}
