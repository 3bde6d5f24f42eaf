package sk.o2.mojeo2.draratec.setupwizard.termination

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class TerminateDraraTecSetupViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: TerminateDraraTecSetupDialogController
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    /**
     * The dialog closes first; a target that is not a Listener is not told.
     */
    fun confirmTerminationClick() {
        controller.getTargetController<TerminateDraraTecSetupDialogController.Listener>()?.onTerminationConfirmed()
    }

    fun closeClick() {
        controller.dismissInternal()
    }
}
