package sk.o2.mojeo2.draratec.setupwizard.termination

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.findListener
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class TerminateDraraTecSetupViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: TerminateDraraTecSetupDialogController
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    /**
     * findListener's result must be null or a Listener. Null skips the callback, and any other
     * type throws on this cast.
     */
    fun confirmTerminationClick() {
        (controller.findListener() as TerminateDraraTecSetupDialogController.Listener?)?.onTerminationConfirmed()
    }

    fun closeClick() {
        controller.dismissInternal()
    }
}
