/*
 * Stateless view model with Unit state that turns dialog clicks into controller actions.
 */
package sk.o2.mojeo2.bundling.bundling.legacymcc

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl

public class LegacyMccViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    public val controller: LegacyMccDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    public fun confirmClicked() {
        // Does nothing when getTargetController returns null, so confirming needs a target
        // controller that implements Listener.
        controller.getTargetController<LegacyMccDialogController.Listener>()?.onConfirmClicked()
    }

    public fun closeClicked() {
        controller.dismissInternal()
    }
}
