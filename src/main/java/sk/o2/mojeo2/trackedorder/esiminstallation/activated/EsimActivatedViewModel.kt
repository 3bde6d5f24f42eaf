/*
 * Holds the state of the activated-eSIM screen: the order numbers, the installed eSIM, and a
 * how-to-shop URL that setup keeps in sync with the URL store flow.
 */
package sk.o2.mojeo2.trackedorder.esiminstallation.activated

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.orderDetailFlow
import sk.o2.mojeo2.trackedorder.orderdetail.OrderNumbers
import sk.o2.url.Url
import sk.o2.url.UrlDao

class EsimActivatedViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val urlDao: UrlDao,
    val clipboardHelper: AndroidClipboardHelper,
    val controllerIntentHelper: ControllerIntentHelper,
    val controller: EsimActivatedController,
) : BaseViewModel<EsimActivatedViewModel.State>(state, dispatcherProvider) {
    data class State(
        val order: OrderNumbers,
        val installedEsim: EsimProvisioningState.Installed,
        val howToShopUrl: Url?,
    )

    override fun setup() {
        scope.launch {
            // Collection runs as long as scope does. Each emission replaces only howToShopUrl, so
            // order and installedEsim keep the values passed to the constructor.
            urlDao.orderDetailFlow().collect { howToShopUrl ->
                updateState { copy(howToShopUrl = howToShopUrl) }
            }
        }
    }
}
