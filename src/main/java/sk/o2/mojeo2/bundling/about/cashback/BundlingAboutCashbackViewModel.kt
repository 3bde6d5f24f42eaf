/*
 * Handles the dialog's two user actions: closing dismisses it through the dialog controller and a
 * tapped link opens in a custom tab, while its state stays Unit.
 */
package sk.o2.mojeo2.bundling.about.cashback

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.IntentHelper

class BundlingAboutCashbackViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val intentHelper: IntentHelper,
    private val dialogController: BundlingAboutCashbackDialogController,
) : BaseViewModel<Unit>(initialState = Unit, dispatcherProvider = dispatcherProvider) {
    fun closeClicked() {
        dialogController.dismiss()
    }

    fun linkClicked(url: String) {
        intentHelper.openCustomTab(url, true)
    }
}
