/*
 * Holds the dialog's state and turns UI events into side effects. setup reports a screen view
 * whose title depends on the initial eligibility. Link clicks open a custom tab through the intent
 * helper, and close clicks dismiss the owning controller.
 */
package sk.o2.mojeo2.bundling2.about.cashback

import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper

class Bundling2AboutCashbackViewModel(
    dispatcherProvider: DispatcherProvider,
    private val initialState: State,
    private val intentHelper: ControllerIntentHelper,
    private val controller: Bundling2AboutCashbackDialogController,
    private val analytics: Analytics,
) : BaseViewModel<Bundling2AboutCashbackViewModel.State>(initialState, dispatcherProvider) {

    override fun setup() {
        val category = "bundling"
        // The title comes from initialState, the flag the controller passed in, so both variants
        // of the dialog are tracked under distinct names in the same category.
        val screenTitle = when (initialState.isTierEligible) {
            true -> "Ako fungujú odmeny?"
            false -> "Ako získať odmeny?"
        }
        analytics.trackScreen(screenTitle, category)
    }

    fun linkClicked(url: String) {
        intentHelper.openCustomTab(url, true)
    }

    fun closeClicked() {
        controller.dismiss()
    }

    data class State(val isTierEligible: Boolean)
}
