/*
 * Holds no state, using Unit, and only forwards the close click to the controller's
 * dismissInternal.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class DraraTecSetupBundlingTeaserViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val dialogController: DraraTecSetupBundlingTeaserDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    fun closeClicked() {
        dialogController.dismissInternal()
    }
}
