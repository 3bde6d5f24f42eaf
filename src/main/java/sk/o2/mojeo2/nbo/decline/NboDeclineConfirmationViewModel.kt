/*
 * Carries the ids and controller the decline screen reads; its state is Unit, and only the
 * dispatcher provider goes to BaseViewModel.
 */
package sk.o2.mojeo2.nbo.decline

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboId

class NboDeclineConfirmationViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val nboId: NboId,
    val answerId: NboAnswerId,
    val dialogController: NboDeclineConfirmationDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider)
