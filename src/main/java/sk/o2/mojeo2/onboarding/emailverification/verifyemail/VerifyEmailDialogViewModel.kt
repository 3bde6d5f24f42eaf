/*
 * Holds the dialog's email state and logs a screen view during setup. On close, it asks the owning
 * controller to dismiss the sheet.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifyemail

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

class VerifyEmailDialogViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val logger: OnboardingAnalyticsLogger,
    private val controller: VerifyEmailDialogController,
) : BaseViewModel<VerifyEmailDialogViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider
) {

    override fun setup() {
        // The screen name is a fixed literal, so it stays the same whatever email is shown.
        logger.trackScreen(
            "E-mailov\u00e1 adresa nebola overen\u00e1"
        )
    }

    fun closeClick() {
        controller.dismissInternal()
    }

    /**
     * Holds only the address, which the controller takes from its arguments when it creates the
     * view model.
     */
    data class State(
        val email: String
    )
}
