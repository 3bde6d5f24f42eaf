/*
 * Holds the PIN and PUK shown on the completion screen as state and records a success event in
 * analytics during setup.
 */
package sk.o2.mojeo2.ui.esim.complete

import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clipboard.ClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * The controller, clipboard helper and analytics are public so the screen composable can reach the
 * router and the clipboard directly.
 */
internal class EsimInstallationCompleteViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    pinCode: String,
    pukCode: String,
    val clipboardHelper: ClipboardHelper,
    val analytics: Analytics,
    val controller: EsimInstallationCompleteController
) : BaseViewModel<EsimInstallationCompleteViewModel.State>(
    initialState = State(pinCode = pinCode, pukCode = pukCode),
    dispatcherProvider = dispatcherProvider
) {
    /**
     * The success event is sent when the screen opens.
     */
    override fun setup() {
        // Only the event name is sent; the parameters are null.
        analytics.trackEvent("esim_change_success", null)
    }

    data class State(
        val pinCode: String,
        val pukCode: String
    )
}
