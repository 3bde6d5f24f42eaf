/*
 * Holds Unit state because the sheet shows only fixed text, and its one action closes the owning
 * controller's sheet.
 */
package sk.o2.mojeo2.services.detail.successdialog

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider

class SuccessServiceDialogViewModel(
    dispatcherProvider: DispatcherProvider,
    val controller: SuccessServiceDialogController
) : BaseViewModel<Unit>(
    initialState = Unit,
    dispatcherProvider = dispatcherProvider
) {
    fun buttonClick() {
        controller.dismissInternal()
    }
}
