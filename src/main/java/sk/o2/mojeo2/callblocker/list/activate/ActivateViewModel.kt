/*
 * Holds no state of its own, since its state type is Unit, and only forwards calls: activate asks
 * the role requester for the call screening role, and close asks the controller to dismiss.
 */
package sk.o2.mojeo2.callblocker.list.activate

import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.callblocker.CallBlocker
import sk.o2.callblocker.ui.CallBlockRoleRequester
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class ActivateViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    internal val callBlocker: CallBlocker,
    internal val callBlockRoleRequester: CallBlockRoleRequester,
    internal val analytics: Analytics,
    internal val navigator: ActivateDialogController
) :
    BaseViewModel<Unit>(
        initialState = Unit,
        dispatcherProvider = dispatcherProvider
    ) {

    fun activate() {
        callBlockRoleRequester.requestCallScreeningRole()
    }

    /**
     * The controller also calls this after each handled role result.
     */
    fun close() {
        navigator.onDismiss()
    }
}
