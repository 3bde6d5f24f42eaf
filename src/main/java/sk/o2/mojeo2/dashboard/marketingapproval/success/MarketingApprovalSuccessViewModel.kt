/*
 * View model with Unit as its state. Its only action closes the sheet by calling dismissInternal
 * on the controller that created it.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.success

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider

internal class MarketingApprovalSuccessViewModel(dispatcherProvider: DispatcherProvider, val controller: MarketingApprovalSuccessController) :
    BaseViewModel<Unit>(Unit, dispatcherProvider) {

    fun closeClick() {
        controller.dismissInternal()
    }
}
