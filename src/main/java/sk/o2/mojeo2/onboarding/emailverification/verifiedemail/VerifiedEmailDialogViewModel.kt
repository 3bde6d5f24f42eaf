/*
 * Holds the verified-email dialog's state, which is only the address shown. It logs a screen view
 * on setup and relays the continue tap. It keeps its controller so the tap can reach that
 * controller's target.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifiedemail

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

class VerifiedEmailDialogViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
    val controller: VerifiedEmailDialogController,
) : BaseViewModel<VerifiedEmailDialogViewModel.State>(
    state,
    dispatcherProvider,
) {
    data class State(
      val email: String,
    )

    override fun setup() {
        logger.trackScreen("E-mailov\u00e1 adresa bola overen\u00e1")
    }

    /**
     * If the target is absent or does not implement Listener, the tap does nothing.
     */
    fun continueClick() {
        (controller.targetController as? VerifiedEmailDialogController.Listener)?.onContinueClicked()
    }
}
