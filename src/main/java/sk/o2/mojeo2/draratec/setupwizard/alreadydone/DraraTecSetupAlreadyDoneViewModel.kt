/*
 * Its state is Unit. Its only member is the dialog controller, which the screen uses on OK.
 */
package sk.o2.mojeo2.draratec.setupwizard.alreadydone

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class DraraTecSetupAlreadyDoneViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val dialogController: DraraTecSetupAlreadyDoneDialogController
) : BaseViewModel<Unit>(
    initialState = Unit,
    dispatcherProvider = dispatcherProvider,
)
