/*
 * Stateless view model, with Unit as its state, whose only action closes the dialog by asking its
 * controller to dismiss.
 */
package sk.o2.mojeo2.bundling.bundling.invitationaccepted

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class InvitationAcceptedViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: InvitationAcceptedDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {


    fun closeClicked() {
        scope.launch {
            controller.dismissInternal()
        }
    }
}
