package sk.o2.mojeo2.draratec.success

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class DraraTecSetupSuccessViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: DraraTecSetupSuccessDialogController
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    /**
     * The dialog closes first; a target that is not a Listener is not told.
     */
    fun closeClick() {
        controller.getTargetController<DraraTecSetupSuccessDialogController.Listener>()?.onSuccessDismissed()
    }
}
