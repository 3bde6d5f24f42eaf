package sk.o2.mojeo2.draratec.success

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.findListener
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class DraraTecSetupSuccessViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: DraraTecSetupSuccessDialogController
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    /**
     * findListener's result must be null or a Listener. Null skips the callback, and any other
     * type throws on this cast.
     */
    fun closeClick() {
        (controller.findListener() as DraraTecSetupSuccessDialogController.Listener?)?.onSuccessDismissed()
    }
}
