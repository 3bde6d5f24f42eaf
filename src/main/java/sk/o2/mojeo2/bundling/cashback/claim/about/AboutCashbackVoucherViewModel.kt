/*
 * Drives the cashback voucher info screen. On setup it collects the eShop URL from UrlDao into
 * State, and it turns the screen's link, eShop and close taps into intents or a dialog dismissal.
 */
package sk.o2.mojeo2.bundling.cashback.claim.about

import kotlinx.coroutines.launch

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.url.Url
import sk.o2.url.UrlDao

internal class AboutCashbackVoucherViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    state: AboutCashbackVoucherViewModel.State,
    val urlDao: UrlDao,
    private val intentHelper: ControllerIntentHelper,
    private val dialogController: AboutCashbackVoucherDialogController,
) : BaseViewModel<AboutCashbackVoucherViewModel.State>(state, dispatcherProvider) {
    data class State(
        val eShopUrl: Url?
    )

    /**
     * The collection runs for the life of scope, so each URL the DAO emits replaces eShopUrl in
     * state.
     */
    override fun setup() {
        scope.launch {
            urlDao.url("other_eshop", Url("https://eshop.example/ponuka/telefony-a-zariadenia")).collect {
                updateState { copy(eShopUrl = it) }
            }
        }
    }

    fun linkClicked(url: String) {
        intentHelper.openCustomTab(url, true)
    }

    fun eShopClicked() {
        val url = state.value.eShopUrl
        // While eShopUrl is null, for example before the first emission when the initial state has
        // none, the tap does nothing.
        if (url != null) {
            intentHelper.openUrl(url)
        }
    }

    fun closeClicked() {
        // Closing goes through the dialog controller, so this view model never removes the screen
        // itself.
        dialogController.dismiss()
    }
}
