package sk.o2.mojeo2.dashboard.marketingapproval.success

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * Holds no state (Unit); its only action is dismissing through the controller.
 */
internal class MarketingApprovalSuccessViewModel(dispatcherProvider: DispatcherProviderImpl, val controller: MarketingApprovalSuccessController) :
    BaseViewModel<Unit>(Unit, dispatcherProvider) {

    fun closeClick() {
        controller.dismissInternal()
    }
}
