/*
 * View model whose state is always Unit; its only action, closeClick, closes the owning dialog by
 * calling the controller's dismissInternal.
 */
package sk.o2.mojeo2.draratec.description

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

internal class DraraTecLimitsDescriptionViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: DraraTecLimitsDescriptionDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    fun closeClick() {
        controller.dismissInternal()
    }
}
