/*
 * Handles the eSIM dialog's two actions by handing them to the intent helper and the controller.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper

/**
 * The state type is Unit because nothing here is state; both actions act at once.
 */
@AssistedInject
class AboutESimViewModel(
    dispatcherProvider: DispatcherProvider,
    @Assisted val intentHelper: ControllerIntentHelper,
    @Assisted val controller: AboutESimDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {
    /**
     * Passes the URL to the helper's openCustomTab with its flag set to true.
     */
    fun linkClicked(url: String) {
        intentHelper.openCustomTab(url, true)
    }

    fun closeClicked() {
        controller.dismissInternal()
    }
}
