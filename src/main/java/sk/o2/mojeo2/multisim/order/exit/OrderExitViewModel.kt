/*
 * Handles the exit dialog's actions and carries no screen state, using Unit. Links open in a
 * custom tab through the intent helper. Confirm notifies the target controller, and close
 * dismisses the dialog.
 */
package sk.o2.mojeo2.multisim.order.exit

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper

@AssistedInject
class OrderExitViewModel internal constructor(
    dispatcherProvider: DispatcherProvider,
    @Assisted private val intentHelper: ControllerIntentHelper,
    @Assisted val controller: OrderExitDialogController,
) : BaseViewModel<Unit>(
        initialState = Unit,
        dispatcherProvider = dispatcherProvider,
    ) {

    fun linkClicked(url: String) {
        intentHelper.openCustomTab(
            url = url,
            useDefaultShareState = true,
        )
    }

    /**
     * A null target is tolerated by the nullable cast, but a non-null target that does not
     * implement Listener throws ClassCastException.
     */
    fun confirmClicked() {
        (controller.targetController as OrderExitDialogController.Listener?)?.onExitConfirmed()
    }

    fun closeClicked() {
        controller.dismissInternal()
    }
}
