/*
 * Holds no state and maps the screen's two actions onto the intent helper and the owning
 * controller.
 */
package sk.o2.mojeo2.bundling.about.shareddata

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.IntentHelper

class BundlingAboutSharedDataViewModel(
    dispatcherProvider: DispatcherProviderImpl,

    val intentHelper: IntentHelper,
    val controller: BundlingAboutSharedDataDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    /**
     * Opens the tapped URL through the controller's intent helper.
     */
    fun linkClicked(url: String) {
        intentHelper.openCustomTab(url, true)
    }

    fun closeClicked() {
        controller.dismissInternal()
    }

}
