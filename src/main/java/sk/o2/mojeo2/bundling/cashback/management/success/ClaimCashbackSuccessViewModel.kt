/*
 * View model with Unit state for the success dialog; setup does nothing and closeClicked dismisses
 * the controller that created it.
 */
package sk.o2.mojeo2.bundling.cashback.management.success

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel

class ClaimCashbackSuccessViewModel(
    dispatcherProvider: DispatcherProvider,
    private val dialogController: ClaimCashbackSuccessDialogController
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    override fun setup() {}

    fun closeClicked() {
        dialogController.dismiss()
    }
}
