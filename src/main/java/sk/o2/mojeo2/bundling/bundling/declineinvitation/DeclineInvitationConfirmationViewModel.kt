/*
 * View model whose state is only Unit; it carries the controller into the screen's callbacks.
 */
package sk.o2.mojeo2.bundling.bundling.declineinvitation

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * Unit serves as both the state type and its initial value.
 */
class DeclineInvitationConfirmationViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: DeclineInvitationConfirmationDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider)
