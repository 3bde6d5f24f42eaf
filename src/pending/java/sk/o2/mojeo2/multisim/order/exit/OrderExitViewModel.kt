package sk.o2.mojeo2.multisim.order.exit

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper

/**
 * The model is Unit because this dialog holds no state.
 */
@AssistedInject
internal class OrderExitViewModel(
    dispatcherProvider: DispatcherProvider,
    @Assisted val intentHelper: ControllerIntentHelper,
    @Assisted val controller: OrderExitDialogController,
) : BaseViewModel<Unit>(
        initialModel = Unit,
        dispatcherProvider = dispatcherProvider,
    ) {

    fun linkClicked(url: String) {
        intentHelper.openCustomTab(
            url = url,
            fromInternalSource = true,
        )
    }

    /**
     * A null target does nothing, and a target that isn't a Listener throws. The dialog is not
     * dismissed here.
     */
    fun confirmClicked() {
        (controller.getTargetController() as OrderExitDialogController.Listener?)?.onConfirmed()
    }

    fun closeClicked() {
        controller.dismissInternal()
    }
}
