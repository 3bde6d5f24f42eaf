/*
 * View model for the info dialog. It keeps no state, logs a screen view in setup, and closes the
 * dialog by calling back into the controller that created it.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.info

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

class BuyOutInfoViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
    val dialogController: BuyOutInfoDialogController,
) : BaseViewModel<BuyOutInfoViewModel.State>(State, dispatcherProvider) {

    /**
     * Stateless singleton used as the fixed initial state.
     */
    object State

    override fun setup() {
        logger.trackScreen("Preplatenie pokuty - info dialóg")
    }

    fun closeClicked() {
        dialogController.dismissInternal()
    }
}
