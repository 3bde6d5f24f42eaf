/*
 * Holds no UI state (Unit) and only turns dialog events into actions. Links open through the
 * intent helper, and close dismisses the owning controller.
 */
package sk.o2.mojeo2.bundling.about.roaming

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper

class AboutRoamingDataViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val intentHelper: ControllerIntentHelper,
    val controller: AboutRoamingDataDialogController,
) : BaseViewModel<Unit>(
    initialState = Unit,
    dispatcherProvider = dispatcherProvider,
) {
    fun linkClicked(url: String) {
        intentHelper.openCustomTab(url, true)
    }

    /**
     * Dismissal goes through the controller passed in at construction.
     */
    fun closeClicked() {
        controller.dismissInternal()
    }
}
